package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Analytics (not served here). It sends nothing; it keeps the ids the app
 * reads: an app instance id made once and stored in the app's preferences, and a session id that
 * is the time, in seconds, at which this process first asked for it.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final SharedPreferences preferences;
    private Long sessionId;

    private FirebaseAnalytics(Context context) {
        this.preferences = context.getSharedPreferences("analytics_ids", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized Task<String> getAppInstanceId() {
        String id = preferences.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public synchronized Task<Long> getSessionId() {
        if (sessionId == null) {
            sessionId = System.currentTimeMillis() / 1000L;
        }
        return Tasks.forResult(sessionId);
    }
}
