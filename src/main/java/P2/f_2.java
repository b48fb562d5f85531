package P2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

/**
 * The foreground start from Android 12 (API 31): with the foreground service type; a start the
 * system does not allow from the background is logged rather than crashing the app.
 */
public final class f_2 {
    private f_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Log.w("SystemFgService", "Unable to start foreground service", e);
        }
    }
}
