/*
 * Read-only view of a contiguous range of another AbstractReadOnlyList. It holds the parent
 * reference, an offset and a length instead of copies, so reads show the parent's current
 * contents.
 */
package app.collections2;

import app.util.collections.Intrinsics;

import java.util.RandomAccess;

import app.util.ranges.ShapeAppearance;

public final class SubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList list;
    public final int startIndex;
    public final int size;

    public SubList(AbstractReadOnlyList list, int fromIndex, int toIndex) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.startIndex = fromIndex;
        // Both bounds and the parent's size at construction go to ShapeAppearance.checkRange, and
        // the view's size is fixed from then on.
        ShapeAppearance.checkRange(fromIndex, toIndex, this.list.getSize());
        this.size = toIndex - fromIndex;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Indices are relative to the view: subList(2, 5) has size 3, get(1) reads parent index 3, and
     * get(3) throws with "index: 3, size: 3".
     */
    public final Object get(int index) {
        int currentSize = this.size;
        boolean inRange = false;
        if (0 <= index) {
            if (index < currentSize) {
                inRange = true;
            }
        }

        if (inRange) {
            AbstractReadOnlyList target = this.list;
            int offset = this.startIndex;
            return target.get(index + offset);
        } else {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
    }
}
