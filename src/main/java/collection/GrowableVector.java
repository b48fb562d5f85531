package collection;

import java.util.Arrays;

/** A list over an array that doubles when full: content holds the first size items. */
public final class GrowableVector {
    public Object[] content;
    public int size;

    public GrowableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = item;
    }

    /** Takes the last item off, or null when empty. */
    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object item = content[--size];
        content[size] = null;
        return item;
    }
}
