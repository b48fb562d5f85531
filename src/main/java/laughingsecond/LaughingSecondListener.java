package laughingsecond;

import android.view.View;

import app.auction.items.AuctionDetailBidItem;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import observers.AnalyticsPropertyObserver;

/**
 * A click of the detail page's laughing-second offer. Kind 2, the bid input's payment button: shows
 * the payment as loading (the bid item's "error" payload shows the button again) and buys the lot
 * at the laughing-second price (the item's secondaryAction, with the lot id). No file builds
 * another kind.
 */
public final class LaughingSecondListener implements View.OnClickListener {
    public final AnalyticsPropertyObserver binding;
    public final AuctionDetailBidItem item;
    public final AuctionDetailResult result;
    public final int kind;

    public LaughingSecondListener(AnalyticsPropertyObserver binding, AuctionDetailBidItem item, AuctionDetailResult result, int kind) {
        this.binding = binding;
        this.item = item;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("LaughingSecondListener kind " + kind + " is built by no file");
        }
        ((View) binding.paymentLoading).setVisibility(View.VISIBLE);
        ((View) binding.payment).setVisibility(View.GONE);
        item.secondaryAction.invoke(result.getAuctionDetail().lotId);
    }
}
