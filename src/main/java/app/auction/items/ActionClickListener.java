/*
 * Sends a view click to one of the target item's callbacks, chosen by the action code fixed when
 * the listener is made. One listener class serves several buttons, and each button gets its own
 * instance with a different code. The callback field is read from target when the click happens,
 * not when the listener is built.
 */
package app.auction.items;

import app.util.collections.Intrinsics;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AuctionDetailBidItem target;
    /**
     * Codes 0 to 5 have their own branches. Any other value takes the default branch, which calls
     * the same callback as code 4.
     */
    public final int action;

    public ActionClickListener(AuctionDetailBidItem auctionDetailBidItem, int i) {
        this.action = i;
        this.target = auctionDetailBidItem;
    }

    @Override
    public final void onClick(View view) {
        // Each branch reads its callback from target only now, so whatever the field holds at
        // click time is what runs.
        switch (this.action) {
            // Codes 0 and 1 (the sign-in panel's two buttons) both open the login. Code 3 (the lost panel's stop) cancels
            // the reopening; code 4 and every unlisted code (the lost panel's next lot, the laughing second's not now)
            // go to the next lot.
            case 0: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.primaryCallback.invoke();
                return;
            }
            // Codes 0 and 1 behave identically.
            case 1: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.primaryCallback.invoke();
                return;
            }
            case 2: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.navigationCallback.invoke();
                return;
            }
            case 3: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.winnerExtraCallback.invoke();
                return;
            }
            case 4: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.winnerPriceFormatter.invoke();
                return;
            }
            case 5: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.dismissCallback.invoke();
                return;
            }
            // Sharing code 4's callback means an out-of-range code still runs an action instead of
            // doing nothing.
            default: {
                AuctionDetailBidItem item = this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.winnerPriceFormatter.invoke();
                return;
            }
        }
    }
}
