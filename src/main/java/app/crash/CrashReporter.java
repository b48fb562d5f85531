package app.crash;

/**
 * The app's crash reporter under the name most screens use: the same reporter as
 * crash.CrashReporter, with record and recordException also reporting a handled error.
 */
public class CrashReporter extends crash.CrashReporter {
    public void record(Throwable throwable) {
        report(throwable);
    }

    public void recordException(Throwable throwable) {
        report(throwable);
    }
}
