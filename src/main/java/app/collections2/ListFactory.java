/*
 * Static list and array helpers, most of them forwarding to Kotlin's collection functions;
 * filterNotNull and listOfNotNull build a fresh ArrayList here.
 */
package app.collections2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers (listOf, listOfNotNull, filterNotNull, toList, getOrNull, fill) under one name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    public static ArrayList filterNotNull(Object[] elements) {
        ArrayList result = new ArrayList();
        // Keeps the array's order and skips nulls; an empty or all-null array gives an empty list.
        for (Object element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    public static Object getOrNull(int index, Object[] array) {
        // The index comes first here, the reverse of ArraysKt.getOrNull; an index outside the
        // array gives null instead of an exception.
        return ArraysKt.getOrNull(array, index);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        return filterNotNull(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
