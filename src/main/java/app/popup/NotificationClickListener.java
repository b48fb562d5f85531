/*
 * Click listener for a UserScoreCardItem's action button: on click it calls the item's
 * onClickSpin.e with that button and the showNotification flag captured when the listener was
 * built.
 */
package app.popup;

import android.view.View;
import android.widget.Button;
import app.ui.binding.ItemCardBindingBase;

public final class NotificationClickListener implements View.OnClickListener {

    public final UserScoreCardItem owner;

    public final ItemCardBindingBase binding;

    /**
     * UserScoreCardItem passes its scorecard's canSpin here at bind time, so the value stays fixed
     * until the next bind.
     */
    public final boolean showNotification;

    public NotificationClickListener(UserScoreCardItem owner, ItemCardBindingBase binding, boolean showNotification) {
        this.owner = owner;
        this.binding = binding;
        this.showNotification = showNotification;

    }

    @Override
    public void onClick(View view) {
        UserScoreCardItem owner = this.owner;
        ItemCardBindingBase binding = this.binding;
        Button notification = binding.actionButton;
        Boolean showNotification1 = this.showNotification;
        owner.onClickSpin.e(notification, showNotification1);
    }
}
