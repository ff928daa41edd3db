/*
 * Each method returns a new array, a clone of the first operand, and leaves both inputs unchanged;
 * the loop runs over the first array's length.
 */
package com.ericsson.commonlibrary.powercounter;

/**
 * Element-by-element arithmetic on long arrays of the same length (the counters check the lengths).
 */
final class LongArrayUtils {

    private LongArrayUtils() {
    }

    static long[] ebeAdd(final long[] a, final long[] b) {
        final long[] result = a.clone();
        for (int i = 0; i < result.length; i++) {
            // Sums wrap on overflow: Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
            result[i] += b[i];
        }
        return result;
    }

    static long[] ebeSubtract(final long[] a, final long[] b) {
        final long[] result = a.clone();
        for (int i = 0; i < result.length; i++) {
            result[i] -= b[i];
        }
        return result;
    }

    static long[] ebeMultiply(final long[] a, final long[] b) {
        final long[] result = a.clone();
        for (int i = 0; i < result.length; i++) {
            result[i] *= b[i];
        }
        return result;
    }

    static long[] ebeDivide(final long[] a, final long[] b) {
        final long[] result = a.clone();
        for (int i = 0; i < result.length; i++) {
            // Integer division truncates toward zero, so -7 / 2 gives -3; a zero in b throws
            // ArithmeticException.
            result[i] /= b[i];
        }
        return result;
    }
}
