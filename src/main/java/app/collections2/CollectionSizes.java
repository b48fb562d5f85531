package app.collections2;

import java.util.Collection;

/** Kotlin's collection size helpers: collectionSizeOrDefault gives a collection's size, else 10. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** The same size, under the names other callers use. */
    public static int sizeOrDefault(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
