package app.collections2;

import java.util.Collection;

/** Shortened name of Kotlin's collectionSizeOrDefault: the initial capacity of a list mapped from an iterable. */
public final class r_2 {
    private r_2() {
    }

    /** The collection's size, or 10 when the iterable is not a collection. */
    public static int v0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
