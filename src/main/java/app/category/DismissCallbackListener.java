/*
 * When a popup is dismissed, clears the selected state of the popup's anchor view and then runs
 * the onDismiss callback. Kind 0 casts the owner to SortingPopupWindow and any other kind casts it
 * to AnchoredPopup, so the owner passed to the constructor must be of the type its kind names or
 * the cast throws.
 */
package app.category;

import android.widget.PopupWindow;

import app.popup.AnchoredPopup;

public final class DismissCallbackListener implements PopupWindow.OnDismissListener {
    public final Cb.a_2 onDismiss;
    public final int kind;
    public final PopupWindow owner;

    public DismissCallbackListener(PopupWindow popupWindow, Cb.a_2 onDismiss, int i) {
        this.kind = i;
        this.owner = popupWindow;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                SortingPopupWindow sortingPopupWindow = (SortingPopupWindow) this.owner;
                sortingPopupWindow.anchor.setSelected(false);
                this.onDismiss.invoke();
                return;
            default:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.owner;
                anchoredPopup.anchor.setSelected(false);
                this.onDismiss.invoke();
                return;
        }
    }
}
