/*
 * One touch listener type with two modes: mode 0 hides the keyboard when a press starts, and any
 * other mode moves focus to the touched view. Both return false, so the view still handles the
 * touch itself.
 */
package app.auctiondetail.ui;

import android.view.MotionEvent;
import android.view.View;

import app.ui2.UiUtils;
import app.util.collections.Intrinsics;

public final /* synthetic */ class FocusTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int mode;

    public /* synthetic */ FocusTouchListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Action 0 is ACTION_DOWN, so the keyboard is hidden once per gesture rather than
                // on each move.
                if (motionEvent.getAction() == 0) {
                    Intrinsics.checkNotNull(view);
                    UiUtils.hideKeyboard(view);
                    return false;
                }
                return false;
            default:
                if (view.hasFocus()) {
                    return false;
                }
                // Focus is requested only when the view lacks it, so repeated touches do not ask
                // again.
                view.requestFocus();
                return false;
        }
    }
}
