/*
 * List state for a user's active bids. submitAuctions turns auctions into GalmeLinItem rows and
 * marks each row that the given user currently leads or has won. An empty list instead clears the
 * rows and shows an info placeholder built from the empty-state title, the empty-state subtitle
 * and the show-auctions callback. The three suspend callbacks are stored and handed unchanged to
 * every row.
 */
package bids;

import callbacks.Callback2;
import functions.SuspendFunction2;
import app.collections2.CollectionSizes;
import app.auction.items2.InfoItem;
import app.list.StateViewModel;
import app.ui.resource.Resource;
import runtime.NullChecks;
import app.ui.items.ChoiceItem;

import com.brasario.models.common.user.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction;

public final class GalmeLinAdapter extends StateViewModel {

    public final Callback2 onShowAuctionsClickListener;
    public final SuspendFunction2 onAuctionClicked;
    public final SuspendFunction2 onSelectedBidChanged;
    public final SuspendFunction2 onBidSubmitted;
    public final Resource emptyTitle;
    public final Resource emptySubtitle;

    public GalmeLinAdapter(Callback2 onClickListener, Callback2 onShowAuctionsClickListener,
                            SuspendFunction2 onAuctionClicked, SuspendFunction2 onSelectedBidChanged,
                            SuspendFunction2 onBidSubmitted, Resource emptyTitle,
                            Resource emptySubtitle) {
        // The click listener is only used to build the item passed to the superclass. Only the
        // show-auctions callback and the two empty-state resources are null-checked here.
        super(new ChoiceItem(onClickListener, 5));
        NullChecks.checkParameter(onShowAuctionsClickListener, "onShowAuctionsClickListener");
        NullChecks.checkParameter(emptyTitle, "emptyTitle");
        NullChecks.checkParameter(emptySubtitle, "emptySubtitle");
        this.onShowAuctionsClickListener = onShowAuctionsClickListener;
        this.onAuctionClicked = onAuctionClicked;
        this.onSelectedBidChanged = onSelectedBidChanged;
        this.onBidSubmitted = onBidSubmitted;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    public final void submitAuctions(User user, List auctions) {
        NullChecks.checkParameter(auctions, "auctions");
        if (auctions.isEmpty()) {
            clear();
            Callback2 onShowAuctionsClick = onShowAuctionsClickListener;
            Resource title = emptyTitle;
            Resource subtitle = emptySubtitle;
            // clear runs before setPlaceholder, so no auction rows remain beside the placeholder.
            setPlaceholder(new InfoItem(title, subtitle, null, onShowAuctionsClick, 4));
        } else {
            // Capacity is the list size, since each auction yields exactly one row.
            int size = CollectionSizes.sizeOf(auctions);
            ArrayList items = new ArrayList<>(size);
            Iterator it = auctions.iterator();
            while (it.hasNext()) {
                GalmeLinAuction auction = (GalmeLinAuction) it.next();
                boolean isCurrentHighestBidder;
                // A closed auction is matched on its winner, a running one on its highest bidder
                if (auction.getWinningCustomer() != null) {
                    isCurrentHighestBidder = NullChecks.equal(auction.getWinningCustomer().getCustomerId(), user != null ? user.getCustomerId() : null);
                } else {
                    // A null user passes null as the id to compare. For a running auction,
                    // getHighestBid must return a bid with a customer, because its id is read
                    // without a check.
                    isCurrentHighestBidder = NullChecks.equal(auction.getHighestBid().customer.customerId, user != null ? user.getCustomerId() : null);
                }
                SuspendFunction2 onAuctionClicked = this.onAuctionClicked;
                SuspendFunction2 onSelectedBidChanged = this.onSelectedBidChanged;
                SuspendFunction2 onBidSubmitted = this.onBidSubmitted;
                items.add(new GalmeLinItem(auction, onAuctionClicked, onSelectedBidChanged, onBidSubmitted, isCurrentHighestBidder));
            }
            // While the placeholder is showing, the new rows go to replaceAll; otherwise they go
            // to update.
            if (isPlaceholderShown()) {
                replaceAll(items);
            } else {
                update(items);
            }
        }
    }
}
