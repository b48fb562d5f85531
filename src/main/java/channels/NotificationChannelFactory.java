package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The active-bid notifications' channel ("ACTIVE_BID", the id their builder posts on), under the given name. */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String name) {
        return new NotificationChannel("ACTIVE_BID", name, NotificationManager.IMPORTANCE_HIGH);
    }
}
