package androidx.core.app;

import android.app.AlarmManager;
import android.app.PendingIntent;

/** Shortened library name: the exact alarm call of the Android versions before 6. */
public final class l_2 {
    private l_2() {
    }

    public static void a(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
        manager.setExact(type, triggerAtMillis, operation);
    }
}
