package navigation;

import android.os.Looper;

import androidx.lifecycle.a0_2;

import app.observer.ActionWrapper;

/**
 * Carries navigation requests from view models to the screen: each one becomes a one-shot event
 * in navigationEvents, which the activity observes and carries out.
 */
public class Navigator {
    public final a0_2 navigationEvents = new a0_2();

    public final void navigate(NavData navData) {
        ActionWrapper event = new ActionWrapper(navData);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            navigationEvents.k(event);
        } else {
            navigationEvents.i(event);
        }
    }

    public final void goBack() {
        navigate(NavigateBack.INSTANCE);
    }
}
