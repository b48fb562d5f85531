/*
 * A list item for the location dialog that inflates a two-button layout and wraps it in a binding.
 * On bind it gives each button a ClickHandler, so clicks reach the two callbacks passed to the
 * constructor.
 */
package app.locationdialog.ui;

import android.widget.Button;

import nl.brasario.auctionplatform.R;

import runtime.Checks;

import app.ui.binding.TwoButtonBinding;
import app.ui.binding.TwoButtonScreenBinding;

import android.view.View;

import kotlin.jvm.functions.Function0;

import rootbinding.RootBinding;

import app.list.SpacedBindingItem;

/**
 * Adapter item that binds TwoButtonBinding in the location dialog.
 */
public final class LocationPermissionItem extends SpacedBindingItem {
    public final Function0 onClickPermission;
    public final Function0 onClickShowLocationDialog;

    public LocationPermissionItem(Function0 onClickPermission, Function0 onClickShowLocationDialog) {
        Checks.checkParameter(onClickPermission, "onClickPermission");
        Checks.checkParameter(onClickShowLocationDialog, "onClickShowLocationDialog");
        this.onClickPermission = onClickPermission;
        this.onClickShowLocationDialog = onClickShowLocationDialog;
    }

    @Override
    public final int getLayoutRes() {
        // This is the layout whose buttons createViewHolder then finds by first_button and
        // second_button.
        return 2131558749;
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        TwoButtonBinding buttons = (TwoButtonBinding) binding;
        Checks.checkParameter(buttons, "binding");
        // The second button gets type 0, which runs onClickPermission, and the first gets type 1,
        // which runs onClickShowLocationDialog; swapping these types swaps the two actions.
        buttons.secondButton.setOnClickListener(new ClickHandler(this, 0));
        buttons.firstButton.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Checks.checkParameter(view, "view");
        int flag = TwoButtonBinding.FLAG_NONE;
        // The view is inflated from the layout id that getLayoutRes returns; its two buttons.
        return new TwoButtonScreenBinding(null, view, (Button) view.findViewById(R.id.first_button), (Button) view.findViewById(R.id.second_button));
    }
}
