package qb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's list helpers under their shortened names: O0 is first, Q0 firstOrNull, R0 getOrNull,
 * e1 plus (a new list with the element added at the end), m1 sortedWith.
 */
public final class p_2 {
    private p_2() {
    }

    public static Object O0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object Q0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object R0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List e1(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static List m1(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
