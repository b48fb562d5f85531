package bids;

import app.auction.items.ActionDispatcher;
import app.auction.items.AuctionActions;
import callbacks.BooleanAction;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;

/**
 * Holds the reopened and won click callbacks. The ChoiceItem passed to super is built from
 * auctionActions with the same 5 that GalmeLinAdapter uses.
 */
public final class HistoricBidAdapter extends StateViewModel {

    public final BooleanAction onReopenedAuctionClick;
    public final BooleanAction onWonAuctionClick;

    public HistoricBidAdapter(AuctionActions auctionActions,
                              ActionDispatcher onReopenedAuctionClick,
                              ActionDispatcher onWonAuctionClick) {
        super(new ChoiceItem(auctionActions, 5));
        this.onReopenedAuctionClick = onReopenedAuctionClick;
        this.onWonAuctionClick = onWonAuctionClick;
    }
}
