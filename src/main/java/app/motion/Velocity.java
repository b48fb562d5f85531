/*
 * Keeps a two-dimensional velocity packed into one long. The static methods work on the raw long
 * without an instance, unpacking each half as float bits, applying arithmetic and repacking
 * through a_2.b.
 */
package app.motion;

import u6.a_2;

/**
 * A velocity in two dimensions.
 */
public final class Velocity {
    public static final long ZERO = a_2.b(0.0f, 0.0f);

    // x and y stored as float bits in the upper and lower 32 bits
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of the mask keeps the old x and bit 2 keeps the old y. For example, mask 2 with x = 5
     * gives x 5 and the y already in packedValue.
     */
    public static long copy(float x, float y, int mask, long packedValue) {
        float newX = (mask & 1) != 0 ? getX(packedValue) : x;
        if ((mask & 2) != 0) {
            y = getY(packedValue);
        }
        return a_2.b(newX, y);
    }

    public static final float getX(long packedValue) {
        // The arithmetic shift and int cast take the upper 32 bits, which are read back as the x
        // float.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    public static final long minus(long packedValue, long other) {
        return a_2.b(getX(packedValue) - getX(other), getY(packedValue) - getY(other));
    }

    public static final long plus(long packedValue, long other) {
        return a_2.b(getX(other) + getX(packedValue), getY(other) + getY(packedValue));
    }

    public static String toString(long packedValue) {
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    /**
     * Compares the packed bits, so 0.0f and -0.0f count as different, while a NaN with identical
     * bits counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Velocity)) {
            return false;
        }
        long otherValue = ((Velocity) other).packedValue;
        return this.packedValue == otherValue;
    }

    public int hashCode() {
        long value = this.packedValue;
        // XORs the upper half into the lower half, the same fold Long.hashCode uses.
        return (int) (value ^ (value >>> 32));
    }

    public String toString() {
        return toString(this.packedValue);
    }
}
