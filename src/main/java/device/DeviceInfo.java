package device;

import android.content.Context;

/** Facts about the device the app runs on. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A tablet is a device whose smallest screen width is 600dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
