package dispatch;

/** Step of a data class hashCode(): adds the value's hash (0 for null) and multiplies by the factor. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The hash of one value, 0 for null. */
    public static int combine(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
