/*
 * Provides shared empty arrays plus binary searches over the sorted prefix of an int or long
 * array.
 */
package util.collection;

import app.util.collections.Intrinsics;

public abstract class ArrayUtils {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Searches only the first size elements, which must be sorted in ascending order. It returns
     * the match index, or ~insertionPoint when there is no match; for [1,3,5] and value 4, low
     * ends at 2 and the result is -3.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same contract as binarySearchInt, but note that the parameter order puts the array first.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }
}
