package app.hashing;

import java.util.List;

/** One step of a data class's hashCode() for a list field: (hash + list hash) * multiplier. */
public final class ListHashCombiner {
    private ListHashCombiner() {
    }

    public static int combine(int hash, int multiplier, List list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}
