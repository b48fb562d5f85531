/*
 * Passes an array to Kotlin's listOf, giving Java callers a List of its elements.
 */
package app.collections2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under this name. */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
