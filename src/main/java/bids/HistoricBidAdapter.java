package bids;

import app.auction.items.ActionDispatcher;
import app.auction.items.AuctionActions;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;

/**
 * Holds the reopened and won click callbacks. The ChoiceItem passed to super is built from
 * auctionActions with the same 5 that GalmeLinAdapter uses.
 */
public final class HistoricBidAdapter extends StateViewModel {

    public final Cb.k onReopenedAuctionClick;
    public final Cb.k onWonAuctionClick;

    public HistoricBidAdapter(AuctionActions auctionActions,
                              ActionDispatcher onReopenedAuctionClick,
                              ActionDispatcher onWonAuctionClick) {
        super(new ChoiceItem(auctionActions, 5));
        this.onReopenedAuctionClick = onReopenedAuctionClick;
        this.onWonAuctionClick = onWonAuctionClick;
    }
}
