package hashing;

/** One step of a data class's hashCode(): (hash + hash of value) * multiplier; null counts 0. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
