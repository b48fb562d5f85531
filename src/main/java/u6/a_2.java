package u6;

/** Shortened helpers of the compiled code: packing two floats, range clamping, null checks. */
public final class a_2 {
    private a_2() {
    }

    /** Packs x into the upper and y into the lower 32 bits, as float bits. */
    public static long b(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    /** The value clamped to [min, max]. */
    public static int p(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The value itself; null is refused. */
    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
