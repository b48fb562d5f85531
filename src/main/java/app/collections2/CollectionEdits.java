package app.collections2;

import java.util.List;
import java.util.NoSuchElementException;

/** Edits of a list in place. */
public final class CollectionEdits {
    private CollectionEdits() {
    }

    /** Removes the list's first element (taken off the queue by the caller), and returns it. */
    public static <T> T update(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(0);
    }
}
