/*
 * Picks the first or last element of a collection and joins collections into a new ArrayList.
 * first and last throw NoSuchElementException on empty input, while firstOrNull, firstOf and
 * firstItem return null instead. plusElement, concat and append add no behaviour of their own and
 * pass through to the two plus overloads.
 */
package app.collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Element picks and joins over lists: each join returns a new list and leaves its arguments as
 * they are.
 */
public final class CollectionPlus {
    private CollectionPlus() {
    }

    /**
     * Reads index 0 of a List and takes an iterator otherwise. The two paths throw on empty input
     * with different messages.
     */
    public static <T> T first(Iterable<? extends T> items) {
        if (items instanceof List) {
            List<? extends T> list = (List<? extends T>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /**
     * A null first element also yields null, so callers cannot tell it apart from an empty
     * iterable.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static <T> T firstOf(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T firstItem(List<? extends T> list) {
        return firstOf(list);
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static boolean contains(Collection<?> items, Object element) {
        return items.contains(element);
    }

    /**
     * Copies in iteration order, so a List input comes back as an equal but separate ArrayList.
     */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Copies items before appending, so order is items then elements: [1, 2] plus [3, 4] gives [1,
     * 2, 3, 4].
     */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(items);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        // Sized for exactly one extra element, so adding it never grows the backing array.
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        return plus(items, element);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return plus(items, elements);
    }

    public static <T> ArrayList<T> append(Collection<? extends T> items, T element) {
        return plus(items, element);
    }
}
