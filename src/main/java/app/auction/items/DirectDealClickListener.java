/*
 * Routes clicks from DirectDealItem's views to its callbacks, with the id choosing the callback.
 * Id 0 opens all categories, 1 buys the deal, 2 completes the profile, 3 and 4 both log in, and
 * any other id verifies the phone.
 */
package app.auction.items;

import android.view.View;

import app.util.collections.Intrinsics;

public final class DirectDealClickListener implements View.OnClickListener {
    public final int id;
    public final DirectDealItem item;

    public DirectDealClickListener(DirectDealItem directDealItem, int i) {
        this.id = i;
        this.item = directDealItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                DirectDealItem directDealItem = this.item;
                Intrinsics.checkNotNullParameter(directDealItem, "this$0");
                directDealItem.onAllCategoryClicked.invoke();
                return;
            case 1:
                DirectDealItem directDealItem2 = this.item;
                Intrinsics.checkNotNullParameter(directDealItem2, "this$0");
                // Lot and product ids are read at click time, so the purchase uses whatever result
                // was placed in the item after it was bound.
                directDealItem2.onBuyDirectDeal.invoke(directDealItem2.auctionDetailResult.getAuctionDetail().lotId, directDealItem2.auctionDetailResult.getAuctionDetail().productId);
                return;
            case 2:
                DirectDealItem directDealItem3 = this.item;
                Intrinsics.checkNotNullParameter(directDealItem3, "this$0");
                directDealItem3.onCompleteProfile.invoke();
                return;
            case 3:
                DirectDealItem directDealItem4 = this.item;
                Intrinsics.checkNotNullParameter(directDealItem4, "this$0");
                directDealItem4.onLoginClicked.invoke();
                return;
            case 4:
                DirectDealItem directDealItem5 = this.item;
                Intrinsics.checkNotNullParameter(directDealItem5, "this$0");
                directDealItem5.onLoginClicked.invoke();
                return;
            // DirectDealItem binds this case with id 5.
            default:
                DirectDealItem directDealItem6 = this.item;
                Intrinsics.checkNotNullParameter(directDealItem6, "this$0");
                directDealItem6.onVerifyPhone.invoke();
                return;
        }
    }
}
