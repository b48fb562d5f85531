package i5;

import android.content.Context;

import com.facebook.FacebookSdk;

/** Facebook's FacebookSdk under its shortened name: a is the application context, o.get() whether the SDK is initialized. */
public final class q_2 {
    public static final Initialized o = new Initialized();

    private q_2() {
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    /** Reads the SDK's initialized flag. */
    public static final class Initialized {
        public boolean get() {
            return FacebookSdk.isInitialized();
        }
    }
}
