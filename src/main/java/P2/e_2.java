package P2;

import android.app.Notification;
import android.app.Service;

/** The foreground start of Android 10 and 11 (API 29): with the foreground service type. */
public final class e_2 {
    private e_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
