package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener; the app only ever clears it.
 */
public class AdListener {
}
