package validation;

import crash.CrashReporter;
import sink.LogSink;

/**
 * The released builds' log sink (kind 2): it holds the site key and the Play services client it verifies with,
 * and the crash reporter that its errors go to.
 */
public final class PhoneValidator implements LogSink {
    public final String siteKey;
    public final P6.c_2 client;
    public final CrashReporter crashReporter;
    public final int kind;

    public PhoneValidator(String siteKey, P6.c_2 client, CrashReporter crashReporter, int kind) {
        this.siteKey = siteKey;
        this.client = client;
        this.crashReporter = crashReporter;
        this.kind = kind;
    }
}
