package S9;

import android.util.Log;

import app.analytics.config.ScopeBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The analytics vendor's stand-in (Tealium, not served): an instance made from its configuration, which runs the
 * tracker's setup block on the instance being made and registers under a name in {@code A_3}. A tracked dispatch
 * (an event or a screen view) goes to the log; nothing is sent anywhere.
 */
public final class q_2 {
    public static final Map<String, q_2> A_3 = new ConcurrentHashMap<>();

    public final r_2 config;

    public q_2(r_2 config, Function1 onCreate) {
        this.config = config;
        onCreate.invoke(new ScopeBuilder());
    }

    /** Tracks a dispatch ({@code ba.b_2} event or {@code ba.c_2} view). */
    public final void a(Object dispatch) {
        Log.d("Tealium", config.accountName + "/" + config.profileName + ": " + dispatch);
    }
}
