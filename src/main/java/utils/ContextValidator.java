package utils;

/** Small numeric helpers. */
public final class ContextValidator {
    private ContextValidator() {
    }

    /** value limited to the range min..max. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The same dimension resource on each side. */
    public static app.list.Margins dimension(int res) {
        return new app.list.Margins(res, res, res, res);
    }

    /** value, or minimum when value is below it. */
    public static long atLeast(long value, long minimum) {
        return Math.max(value, minimum);
    }
}
