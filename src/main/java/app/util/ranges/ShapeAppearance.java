package app.util.ranges;

/** Index range checks of the read-only lists. */
public final class ShapeAppearance {
    private ShapeAppearance() {
    }

    /** fromIndex..toIndex must lie within 0..size and not be reversed. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
