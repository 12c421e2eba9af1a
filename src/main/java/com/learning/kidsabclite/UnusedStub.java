/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.learning.kidsabclite;

class UnusedStub {
}
