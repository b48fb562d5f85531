package androidx.core.app;

import android.content.Context;

/** NotificationManagerCompat under its shortened name: a tells whether the app may show notifications. */
public final class y0_2 {
    public final NotificationManagerCompat manager;

    public y0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
