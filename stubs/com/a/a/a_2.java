package com.a.a;

/**
 * Stand-in for an outside SDK's kit, under the name the app hands it by; it holds nothing.
 */
public class a_2 {
}
