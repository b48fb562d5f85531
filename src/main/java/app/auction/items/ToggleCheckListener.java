/*
 * Handles the two checkboxes of AuctionLotItem: id 0 is the favorite box and any other id is the
 * confirm box. Both cases re-tint the box the same way bind does, give soft feedback, store the
 * new state in the item and then pass it to a callback.
 */
package app.auction.items;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import app.util.collections.Intrinsics;
import app.auction.mapper.AuctionDetail;
import app.ui.resource.FeedbackStyle;
import common.Extensions;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final AuctionLotItem item;

    public ToggleCheckListener(AuctionLotItem auctionLotItem, int i) {
        this.id = i;
        this.item = auctionLotItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (id) {
            case 0:
                {
                    // Favorite checkbox: store the new state in a copy of the auction detail
                    AuctionLotItem lotItem = item;
                    Intrinsics.checkNotNullParameter(lotItem, "this$0");
                    String themeKey = lotItem.themeColorKey;
                    if (themeKey != null) {
                        // A checked box drops the tint and an unchecked box takes the theme color,
                        // matching bind.
                        button.setBackgroundTintList(isChecked ? null
                                : ColorStateList.valueOf(lotItem.themeProvider.resolveColor(themeKey, DynamicColor.DYNAMIC500)));
                    }
                    Intrinsics.checkNotNull(button);
                    Extensions.giveFeedback(button, FeedbackStyle.SOFT);
                    AuctionDetail updated = AuctionDetail.copy(lotItem.auctionDetail, null, null, null, false, isChecked, -1, 8159);
                    // The item is replaced and redrawn only when the copy is not equal to the
                    // current detail. The callback below runs either way.
                    if (!Intrinsics.areEqual(lotItem.auctionDetail, updated)) {
                        lotItem.auctionDetail = updated;
                        lotItem.notifyChanged();
                    }
                    Boolean value = isChecked;
                    // Favorite changes go to onSwitchChanged.
                    lotItem.onSwitchChanged.invoke(value);
                    return;
                }
            default:
                {
                    AuctionLotItem lotItem = item;
                    Intrinsics.checkNotNullParameter(lotItem, "this$0");
                    String themeKey = lotItem.themeColorKey;
                    if (themeKey != null) {
                        button.setBackgroundTintList(isChecked ? null
                                : ColorStateList.valueOf(lotItem.themeProvider.resolveColor(themeKey, DynamicColor.DYNAMIC500)));
                    }
                    Intrinsics.checkNotNull(button);
                    Extensions.giveFeedback(button, FeedbackStyle.SOFT);
                    // Same guard as the favorite case: notifyChanged runs only when the stored
                    // state actually changes.
                    if (lotItem.checked != isChecked) {
                        lotItem.checked = isChecked;
                        lotItem.notifyChanged();
                    }
                    Boolean value = isChecked;
                    // Confirm-box changes go to onFlagChanged.
                    lotItem.onFlagChanged.invoke(value);
                    return;
                }
        }
    }
}
