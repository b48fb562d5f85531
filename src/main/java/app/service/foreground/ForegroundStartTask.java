/*
 * Runs on demand to put a SystemForegroundService into the foreground with the given notification
 * id and notification. It picks the call to use from the device's API level. On API 29 and above
 * the foreground service type is passed through helper calls. On older levels the type is dropped.
 */
package app.service.foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import P2.e_2;
import P2.f_2;

public final class ForegroundStartTask implements Runnable {
    public final int foregroundServiceType;
    public final int startId;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundStartTask(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int androidApiVersion = Build.VERSION.SDK_INT;
        Notification not = this.notification;
        Service service = this.service;
        int startIdent = this.startId;
        int foregroundServiceType = this.foregroundServiceType;
        if (androidApiVersion >= 31) {
            f_2.a(service, startIdent, not, foregroundServiceType);
        } else if (androidApiVersion >= 29) {
            e_2.a(service, startIdent, not, foregroundServiceType);
        } else {
            // Below API 29 the platform's startForeground has no overload that takes a service
            // type, so only the id and notification are given.
            service.startForeground(startIdent, not);
        }
    }
}
