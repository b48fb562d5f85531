package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The compat activity delegate as its action-mode callback sees it: the window and its decor, the
 * action mode, the bar or popup that shows it and the fade running on that bar.
 */
public abstract class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public AppCompatCallback callback;

    /** Called once an action mode has finished and its bar is hidden. */
    public abstract void afterActionModeFinished();
}
