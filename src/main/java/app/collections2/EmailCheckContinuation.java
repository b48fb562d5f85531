/*
 * Walks an AbstractReadOnlyList in both directions with a single cursor, index, which sits between
 * elements: next reads at the cursor and moves it right, previous moves it left and reads there.
 * hasNext asks the list for its size on each call, and every mutating call throws
 * UnsupportedOperationException.
 */
package app.collections2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator of an AbstractReadOnlyList, starting at index. */
public final class EmailCheckContinuation implements ListIterator {
    public final AbstractReadOnlyList list;
    public int index;

    public EmailCheckContinuation(AbstractReadOnlyList list, int index) {
        this.list = list;
        int size = list.size();
        // index may equal size, which puts the cursor after the last element; for a size of 3, the
        // values 0 to 3 are accepted and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from index 2 this returns element 2 and leaves the cursor at 3.
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement undoes next: after next has returned element 2 and moved the cursor to 3,
        // previous moves it back to 2 and returns element 2 again.
        return this.list.get(--this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
