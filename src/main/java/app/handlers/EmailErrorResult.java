package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The app-wide preference store that MultiTypeHandler.getInstance keeps: its preferences are read
 * and cleared while holding lock.
 */
public final class EmailErrorResult {
    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public SharedPreferences preferences;

    private EmailErrorResult(Context context) {
        this.context = context;
    }

    public static EmailErrorResult create(Context context) {
        return new EmailErrorResult(context);
    }

    /** Opens the preferences. */
    public void prepare() {
        lock.lock();
        try {
            preferences = context.getSharedPreferences("app.handlers.store", Context.MODE_PRIVATE);
        } finally {
            lock.unlock();
        }
    }

    /** Brings stored values to the current form; the store has had one form only. */
    public void migrate() {
    }
}
