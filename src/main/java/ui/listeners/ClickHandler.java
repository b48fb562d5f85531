/*
 * Click listener that forwards its fixed index to one of two targets: mode 0 calls
 * EmailErrorResult.onItemClick, and any other mode calls ProgressListener.onItemClick.
 */
package ui.listeners;

import android.view.View;

import progress.ProgressListener;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int index;

    /**
     * Arguments come in the order index, mode, target, which differs from the field order.
     */
    public ClickHandler(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((EmailErrorResult) target).onItemClick(this.index);
                break;
            default:
                ((ProgressListener) target).onItemClick(this.index);
                break;
        }
    }
}
