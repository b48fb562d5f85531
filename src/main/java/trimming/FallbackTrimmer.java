package trimming;

import stacktrace.TraceTrimmer;

/** Keeps at most maxFrames frames: the first half and the last half of them, the middle dropped. */
public final class FallbackTrimmer implements TraceTrimmer {
    public final int maxFrames;

    public FallbackTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maxFrames) {
            return elements;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
