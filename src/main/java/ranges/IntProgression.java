package ranges;

/**
 * Ints from first to last by step; last is the last value that the step reaches at or before the
 * given end.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }
}
