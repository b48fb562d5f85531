package delegate;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.events2.EventDispatcher;

/**
 * Listens to the fade of an action mode's bar. Kind 2 (the fade-out of a finished mode, its owner
 * the mode's callback) hides the bar when the fade ends, closes its popup and drops the fade.
 */
public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public FadeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        CompatDelegate delegate = (CompatDelegate) ((EventDispatcher) owner).secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        if (delegate.fadeAnimation != null) {
            delegate.fadeAnimation.setListener(null);
        }
        delegate.fadeAnimation = null;
        ViewCompat.requestApplyInsets(delegate.subDecor);
    }
}
