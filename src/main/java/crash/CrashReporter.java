package crash;

import android.util.Log;

/**
 * Reports handled errors and breadcrumbs of the app. No crash service is linked in this build, so
 * they go to the log.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public void report(Throwable throwable) {
        Log.e(TAG, "Handled exception", throwable);
    }

    public void recordException(Throwable throwable) {
        report(throwable);
    }

    /** A line of what the app was doing, kept with later reports. */
    public void log(String message) {
        Log.i(TAG, message);
    }

    public void logException(Throwable throwable) {
        report(throwable);
    }

    public void logHandledException(Throwable throwable) {
        report(throwable);
    }

    /** Keys that describe what the app is showing, reported with later errors. */
    public void setContext(java.util.Map<?, ?> context) {
        Log.i(TAG, "Context " + context);
    }

    public void leaveBreadcrumb(BreadcrumbType type, String screenName) {
        Log.i(TAG, type + ": " + screenName);
    }
}
