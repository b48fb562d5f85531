/*
 * Builds every query method of a read-only Collection from two methods a subclass supplies,
 * getSize and iterator: size forwards to getSize, while contains, containsAll and toString walk
 * the iterator. The six mutators are final and always throw UnsupportedOperationException, so a
 * subclass cannot turn them back on.
 */
package app.collections2;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/** Base of the read-only collections: everything but getSize and iterator, and no changes. */
public abstract class EmailSuccessResult implements Collection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object element) {
        // This is a linear scan with null-aware equality, so contains(null) is true when the
        // iterator yields a null, and an empty collection always gives false.
        for (Object item : this) {
            if (Intrinsics.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Each argument element rescans this collection, so the cost grows with the product of
        // both sizes; an empty argument returns true.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // The identity check stops a collection that holds itself from recursing into its own
            // toString; it prints a marker instead.
            sb.append(item == this ? "(this Collection)" : String.valueOf(item));
            // The separator goes only between items, so a two-item collection prints as [a, b]
            // with nothing after b, and an empty one prints [].
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
