package app.locationdialog.ui;

import bindingsupport.BindingBase;
import bindingsupport.BindingUtil;

import runtime.Checks;

import app.ui.binding.TwoButtonBinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import actions.Callback2;

import functions.Action;

import rootbinding.RootBinding;

import app.list.SpacedBindingItem;

/**
 * Adapter item that binds TwoButtonBinding in the location dialog.
 */
public final class LocationPermissionItem extends SpacedBindingItem {
    public final Action onClickPermission;
    public final Action onClickShowLocationDialog;

    /**
     * Both callbacks are required, and checkParameter rejects them before they are stored.
     */
    public LocationPermissionItem(Callback2 onClickPermission, Callback2 onClickShowLocationDialog) {
        Checks.checkParameter(onClickPermission, "onClickPermission");
        Checks.checkParameter(onClickShowLocationDialog, "onClickShowLocationDialog");
        this.onClickPermission = onClickPermission;
        this.onClickShowLocationDialog = onClickShowLocationDialog;
    }

    @Override
    public final int getLayoutId() {
        return 2131558749;
    }

    /**
     * The second button gets type 0, which runs onClickPermission. The first button gets type 1,
     * which runs onClickShowLocationDialog. Swapping the two indices swaps the buttons' actions.
     */
    @Override
    public final void bind(RootBinding binding, int position) {
        TwoButtonBinding buttons = (TwoButtonBinding) binding;
        Checks.checkParameter(buttons, "binding");
        buttons.secondButton.setOnClickListener(new ClickHandler(this, 0));
        buttons.firstButton.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Checks.checkParameter(view, "view");
        int flag = TwoButtonBinding.FLAG_NONE;
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Uses the same layout id that getLayoutId returns. Keep the two in step, because the view
        // is inflated from that id.
        return (TwoButtonBinding) BindingBase.bindLayout(2131558749, view, null);
    }
}
