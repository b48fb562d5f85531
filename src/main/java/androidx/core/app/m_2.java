package androidx.core.app;

import android.app.AlarmManager;
import android.app.PendingIntent;

/** Shortened library name: the alarm calls of Android 6 and later, which also fire while the device idles. */
public final class m_2 {
    private m_2() {
    }

    /** An inexact alarm. */
    public static void a(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
        manager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
    }

    /** An exact alarm. */
    public static void b(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
        manager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
    }
}
