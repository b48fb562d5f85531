package qb;

import java.util.Collection;

/** Kotlin's collection helpers under their shortened names: v0 is collectionSizeOrDefault(10). */
public final class r_2 {
    private r_2() {
    }

    public static int v0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
