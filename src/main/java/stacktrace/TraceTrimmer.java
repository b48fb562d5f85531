package stacktrace;

/** Shortens a stack trace that is too long to be reported whole. */
public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
