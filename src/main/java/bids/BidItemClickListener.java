/*
 * Click listener shared by the two action buttons of a historic bid row. Kind 0 forwards the row's
 * auction to the row's won-auction callback, and any other kind forwards it to the
 * reopened-auction callback.
 */
package bids;

import android.view.View;

public final class BidItemClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoricBidItem item;

    public BidItemClickListener(HistoricBidItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((HistoricBidItem) this.item).onShowWonAuctionClickListener.invoke(((HistoricBidItem) this.item).auction);
                return;
            default:
                ((HistoricBidItem) this.item).onShowReopenedAuctionClickListener.invoke(((HistoricBidItem) this.item).auction);
                return;
        }
    }
}
