/*
 * Gives a List the read-only behaviour that its subclasses share. The four index-based mutators
 * throw. Equality, hashing, searching and iteration are built on the subclass's size(), get and
 * EmailCheckContinuation iterators. subList wraps this list in a SubList view instead of copying
 * elements.
 */
package app.collections2;

import app.util.collections.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends EmailSuccessResult implements List {
    /**
     * These mutators are final, so no subclass can make the list writable through them, and each
     * throws UnsupportedOperationException with the same message.
     */
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Follows the List contract: the list equals any List of the same size whose elements are
     * pairwise equal in order, whatever its concrete class, and Intrinsics.areEqual handles null
     * elements.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "other");
        // The size check comes first, which lets the loop advance it2 in step with ind without
        // running past its end.
        if (this.size() != collection.size()) {
            return false;
        }
        Iterator it2 = collection.iterator();
        Iterator ind = iterator();
        
        while (ind.hasNext()) {
            Object e1 = ind.next();
            Object e2 = it2.next();
            if (!Intrinsics.areEqual(e1, e2)) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Uses the List.hashCode formula so equal lists hash alike across implementations: elements 1
     * and 2 give (1*31+1)*31+2 = 994, and a null element counts as 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = 1;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            hashCode = hashCode * 31 + (next != null ? next.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public Iterator iterator() {
        // Iteration starts at index 0, while listIterator(i) starts before element i.
        return new EmailCheckContinuation(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new EmailCheckContinuation(this, 0);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new EmailCheckContinuation(this, i);
    }

    /**
     * The view reads through to this list, and the SubList constructor handles the bounds.
     */
    @Override
    public List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    @Override
    public int indexOf(Object obj) {
        Iterator ind = iterator();
        int i = 0;
        while (ind.hasNext()) {
            if (Intrinsics.areEqual(ind.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts after the last element and walks backward, so the first match is the last
        // occurrence. After previous() returns it, nextIndex() is its index, so searching a in [a,
        // b, a] returns 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }
}
