package ranges;

/**
 * Ints from start to endInclusive.
 */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
