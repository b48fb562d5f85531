/*
 * Holds the eight views of the sticky bid layout without binding any data to them. executeBindings
 * only clears the dirty flag and onFieldChange ignores every change. The getters hand out the same
 * views under pairs of names, such as getTimer and getTvTimer for the one TimerComponent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.brasario.components.ui.timer.TimerComponent;

import binder.ViewMapper;

public final class TimerButtonsBinding extends ViewMapper {
    public final Barrier barrier;
    public final Button mboundView6;
    public final Button mboundView7;
    public final TimerComponent mboundView8;
    public final ImageButton save;
    public final ImageButton share;
    public final AppCompatTextView timerSubtitle;
    public final AppCompatTextView timerTitle;
    /**
     * Only zero versus nonzero matters here: invalidateAll stores 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags;

    /**
     * The sticky bid's views under the names its component and click wiring read: the countdown,
     * the bid and login buttons, the minus (left) and plus (right) buttons, the own bid line
     * (subtitle) and the latest bid line (title).
     */
    public TimerComponent getTvTimer() {
        return mboundView8;
    }

    public TimerComponent getTimer() {
        return mboundView8;
    }

    public Button getBtnBid() {
        return mboundView6;
    }

    public Button getBtnLogin() {
        return mboundView7;
    }

    public ImageButton getLeftButton() {
        return save;
    }

    public ImageButton getIbMinus() {
        return save;
    }

    public ImageButton getRightButton() {
        return share;
    }

    public ImageButton getIbPlus() {
        return share;
    }

    public AppCompatTextView getSubtitleText() {
        return timerSubtitle;
    }

    public AppCompatTextView getTvLastBid() {
        return timerTitle;
    }

    /**
     * No view is written here, so the views keep whatever state other code gives them; clearing
     * the flag only ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public TimerButtonsBinding(View[] views) {
        super(0, views[0], null);
        // The eight entries come back by index: 0 timer, 1 subtitle, 2 save, 3 share, 4 title, 5
        // barrier, 6 and 7 the two buttons. A view of another type at an index makes its cast
        // throw ClassCastException.
        Object[] bindings = mapBindingsFromRoots(views, 8, null);
        this.mDirtyFlags = -1;
        this.barrier = (Barrier) bindings[5];
        this.barrier.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.save = (ImageButton) bindings[2];
        this.save.setTag(null);
        this.share = (ImageButton) bindings[3];
        this.share.setTag(null);
        this.timerSubtitle = (AppCompatTextView) bindings[1];
        this.timerSubtitle.setTag(null);
        this.timerTitle = (AppCompatTextView) bindings[4];
        this.timerTitle.setTag(null);
        this.mboundView8 = (TimerComponent) bindings[0];
        this.mboundView8.setTag(null);
        setRootTags(views);
        // invalidateAll replaces the -1 with 1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
