package versioning;

import android.os.Build;

/** The Android version the app runs on (its SDK level), read at each call. */
public final class VersionSource {
    private VersionSource() {
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT;
    }
}
