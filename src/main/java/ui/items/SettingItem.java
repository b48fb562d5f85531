/*
 * Builds one list row for an account Setting. The row's id, title, icon, notification badge and
 * subtitle style all come from the Setting, and clicks go through a ClickHandler built on this
 * item. The list diffing treats two rows as the same item when their setting types match, and as
 * having the same content when the whole Setting objects are equal. The click action passed to the
 * constructor is kept as the listener.
 */
package ui.items;

import app.util.collections.Intrinsics;

import rootbinding.RootBinding;
import app.binding.TextPairBinding;

import app.ui.binding.SettingRowBinding;

import app.ui.resource.PlainResource;
import app.ui.resource.Resource;

import app.list.ComponentSettings;
import list.Item;
import app.list.SpacedBindingItem;

import app.account.ClickHandler;
import app.account.SettingClickAction;

import app.util.functions.Callback2;

import helpers.AuctionsByLocationHelper;

import com.brasario.components.ui.settingrow.SettingRowComponent;

import android.view.View;

import tint.BackgroundState;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.account.model.Setting;

public final class SettingItem extends SpacedBindingItem {

    public final Setting setting;
    public final Callback2 listener;

    public SettingItem(Setting setting, SettingClickAction settingClickAction) {
        super(new ComponentSettings(null, null, null, false, 23));
        Intrinsics.checkNotNullParameter(setting, "setting");
        this.setting = setting;
        this.listener = settingClickAction;
    }

    @Override
    public final boolean areContentsTheSame(Item diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        if (!(diffItem instanceof SettingItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.setting, ((SettingItem) diffItem).setting);
    }

    @Override
    public final boolean areItemsTheSame(Item diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // Identity depends only on the setting type, so a row whose title or badge changes is
        // updated in place instead of being treated as a new row.
        return (diffItem instanceof SettingItem) && this.setting.getType() == ((SettingItem) diffItem).setting.getType();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_setting_row;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SettingRowBinding((SettingRowComponent) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        SettingRowBinding settingRowBinding = (SettingRowBinding) rootBinding;
        Intrinsics.checkNotNullParameter(settingRowBinding, "viewBinding");
        Setting setting = this.setting;
        // Uses the type's automation id as the view id, so each setting type can be found in the
        // view tree.
        settingRowBinding.root.setId(setting.getType().getAutomationId());
        settingRowBinding.root.setOnClickListener(new ClickHandler(2, this));
        SettingRowComponent settingRowComponent = settingRowBinding.root;
        Resource title = setting.getTitle();
        Integer icon = setting.getIcon();
        Number notificationCount = setting.getNotificationCount();
        // The badge text stays null when the count is null; a count of 3 becomes the text "3".
        PlainResource plainResource = null;
        if (notificationCount != null) {
            int intValue2 = notificationCount.intValue();
            plainResource = new PlainResource(String.valueOf(intValue2));
        }
        int notificationBadgeTint = setting.getNotificationBadgeTint();
        settingRowComponent.setData(new BackgroundState(plainResource, notificationBadgeTint, title, icon));
        // Only the LOGOUT row gets the error text style on its subtitle; every other type is reset
        // to the primary style, so a recycled view never keeps the error style.
        if (setting.getType() == Setting.Type.LOGOUT) {
            TextPairBinding textPairBinding = settingRowComponent.binding;
            if (textPairBinding != null) {
                AuctionsByLocationHelper.setTextAppearance(textPairBinding.subtitleText, R.style.TextAppearance_AppTheme_BodyLarge_Error);
            } else {
                // The row component's binding must be set before bind runs; if it is null, this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            TextPairBinding textPairBinding2 = settingRowComponent.binding;
            if (textPairBinding2 != null) {
                AuctionsByLocationHelper.setTextAppearance(textPairBinding2.subtitleText, R.style.TextAppearance_AppTheme_BodyLarge_Primary);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
