package utils;

/** Small numeric helpers. */
public final class ContextValidator {
    private ContextValidator() {
    }

    /** value limited to the range min..max. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
