package dialogs;

import android.os.Looper;

import androidx.lifecycle.a0_2;

import app.observer.ActionWrapper;

/**
 * Carries dialogs from view models to the screen: each one becomes a one-shot event in
 * dialogEvents, which the activity observes and shows.
 */
public class DialogController {
    public final a0_2 dialogEvents = new a0_2();

    public final void show(DialogData dialog) {
        ActionWrapper event = new ActionWrapper(dialog);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dialogEvents.k(event);
        } else {
            dialogEvents.i(event);
        }
    }
}
