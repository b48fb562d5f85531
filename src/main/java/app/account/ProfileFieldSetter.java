/*
 * Applies one account-screen data update to the fragment's AccountSettingsController and then
 * rebuilds its settings list. The kind decides what the single argument is: 0 a user, 1 an account
 * summary, 2 dynamic content, and any other kind a Boolean for achievements. Every branch gets the
 * controller from the fragment and stores the value on it. It then calls buildSettings and returns
 * Unit.INSTANCE.
 */
package app.account;

import app.ui.items.ChoiceItem;
import util.result.Unit;
import functions.BooleanAction;
import groups.ItemGroup;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import summary.AccountSummary;

import com.brasario.models.common.user.User;

import nl.brasario.auctionplatform.features.account.presentation.AccountFragment;
import nl.brasario.auctionplatform.features.content.model.DynamicContent;

public final class ProfileFieldSetter extends FunctionBase implements BooleanAction {
    /**
     * Source of the controller; getConfig is called again on each invoke rather than cached.
     */
    public final AccountFragment fragment;
    public final int kind;
    public ProfileFieldSetter(AccountFragment accountFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = accountFragment;
    }

    /**
     * Casts the argument according to kind, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                User user = (User) obj;
                AccountSettingsController config = this.fragment.getConfig();
                config.user = user;
                // With no user, a ChoiceItem wired to the controller's own click handler is added
                // before the rebuild.
                if (user == null) {
                    config.addItem(new ChoiceItem((SettingsClickListener) config.onItemClick));
                } else {
                    // drop the header group and report the changed rows
                    ItemGroup header = config.header;
                    // Counts are taken before and after clearing header so listeners learn exactly
                    // which rows changed; if the header held 3 rows and 0 remain, only
                    // notifyItemRangeRemoved(0, 3) runs.
                    if (header != null) {
                        // Unregistering first stops the dropped group from notifying the
                        // controller afterwards.
                        header.unregisterObserver(config);
                        int previousCount = config.getHeaderItemCount();
                        config.header = null;
                        int newCount = config.getHeaderItemCount();
                        if (previousCount > 0) {
                            config.notifyItemRangeRemoved(0, previousCount);
                        }
                        if (newCount > 0) {
                            config.notifyItemRangeInserted(0, newCount);
                        }
                    }
                }
                config.buildSettings();
                return Unit.INSTANCE;
            case 1:
                AccountSummary accountSummary = (AccountSummary) obj;
                AccountSettingsController config2 = this.fragment.getConfig();
                // A null summary throws here, before anything on the controller changes.
                Intrinsics.checkNotNull(accountSummary);
                config2.getClass();
                config2.summary = accountSummary;
                config2.buildSettings();
                return Unit.INSTANCE;
            case 2:
                DynamicContent dynamicContent = (DynamicContent) obj;
                AccountSettingsController config3 = this.fragment.getConfig();
                // Null content clears the code instead of keeping the previous one.
                config3.playAndWinCode = dynamicContent != null ? dynamicContent.getTitle() : null;
                config3.buildSettings();
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                AccountSettingsController config4 = this.fragment.getConfig();
                // A null flag throws before the controller is touched.
                Intrinsics.checkNotNull(bool);
                config4.achievementsEnabled = bool.booleanValue();
                config4.buildSettings();
                return Unit.INSTANCE;
        }
    }
}
