/*
 * Builds the list rows for a lot's bid history and rebuilds them whenever the detail or the expand
 * state changes. updateBids stores the detail and picks how many bids to show from isExpanded and
 * isShowAll. It turns those bids into BidRowItem rows and, when there are more bids than the
 * expanded view shows, adds an ExpandableBidItem. Rows call back through ActionDispatcher kinds 0
 * and 1, which flip isExpanded and run updateBids again on the stored detail. An
 * AuctionActionLambda bound to this view model is also handed to the more-bids item.
 */
package app.auction.items;

import app.auction.mapper.AuctionDetail;
import app.auction.mapper.BidRecord;
import app.ui.TypedComparator;
import app.list.Margins;
import app.auction.dispatch.AuctionActionLambda;
import app.list.ComponentSettings;
import app.orders3.MultiTypeItem;
import theme.StringResolver;
import com.brasario.models.common.user.User;

import java.util.ArrayList;

public final class BidListViewModel extends Oa.m_2 {

    /**
     * Passed on to the ExpandableBidItem together with sortKey.
     */
    public final StringResolver bidSource;

    /**
     * Read in updateBids to work out each row's isUserBid. A null user gives null in place of a
     * customer id.
     */
    public User currentUser;
    public String sortKey;

    /**
     * Kept so the expand toggle can rebuild rows without a fresh detail; null until the first
     * update.
     */
    public AuctionDetail auctionDetail;

    /**
     * isShowAll only widens the list while isExpanded is true, and collapsing through
     * ActionDispatcher resets it.
     */
    public boolean isExpanded;
    public boolean isShowAll;

    public BidListViewModel(StringResolver bidSource) {
        this.bidSource = bidSource;
        G(false);
        H(new MultiTypeItem(2));
    }

    /** The bid history of a lot's detail (the detail group's bid section). */
    public final void setAuctionDetail(AuctionDetail auctionDetail) {
        updateBids(auctionDetail);
    }

    /** A direct-deal lot has no bid history: the section shows none. */
    public final void setDealMode(boolean dealMode) {
        // Only true clears the rows. False leaves the current rows as they are, and a later
        // updateBids replaces the empty list.
        if (dealMode) {
            I(java.util.Collections.emptyList());
        }
    }

    public final void updateBids(AuctionDetail auctionDetail) {
        Db.m_2.f(auctionDetail, "auctionDetail");
        this.auctionDetail = auctionDetail;

        // Collapsed shows one bid, expanded shows four, "show all" shows every bid
        int limit = 1;
        if (isExpanded && isShowAll) {
            limit = auctionDetail.bidHistory.size();
        } else if (isExpanded){
            limit = 4;
        }

        // Keeps the count within the history for subList. With 3 bids expanded, min(4, 3) gives 3.
        var validDisplayCount = Math.min(limit, auctionDetail.bidHistory.size());

        var bidsToDisplay = qb.p_2
                .m1(auctionDetail.bidHistory, new TypedComparator(25))
                .subList(0, validDisplayCount);

        // With 10 bids, expanded and not showing all, this is true and the fourth row gives its
        // toggle to the more-bids item. With 3 bids it is false.
        boolean hasMoreBids = auctionDetail.bidHistory.size() > 4 && isExpanded && !isShowAll;

        // One bid or none disables the toggle, since there is nothing more to reveal.
        var expandState = (auctionDetail.bidHistory.size() <= 1) ? ExpandState.DISABLED :
                (isExpanded) ? ExpandState.EXPANDED : ExpandState.COLLAPSED;

        int i = 0;

        var items = new ArrayList<list.Item>(qb.r_2.v0(bidsToDisplay));

        // An empty history gives no rows, and the list is set to empty.
        for (Object bidObj : bidsToDisplay) {
            if (i < 0) {
                qb.q_2.u0();
                throw null;
            }
            var bid = (BidRecord) bidObj;

            // Only the last row carries the expand toggle, unless a "more bids" row follows
            items.add(
                    (!hasMoreBids && i == bidsToDisplay.size() - 1)
                            ? new BidRowItem(
                            bid,
                            (i == 0),
                            Db.m_2.a(bid.customer.customerId, (currentUser != null) ? currentUser.getCustomerId() : null),
                            expandState,
                            new ActionDispatcher(
                                    1,
                                    this,
                                    BidListViewModel.class,
                                    "onExpandBids",
                                    "onExpandBids(Z)V",
                                    0,
                                    0
                            ),
                            new ComponentSettings(
                                    null, new Margins(
                                    null,
                                    Integer.valueOf(2131165988),
                                    null,
                                    null,
                                    13
                            ), null, false, 29
                            )
                    )
                            : new BidRowItem(
                                    bid,
                                    (i == 0),
                                    Db.m_2.a(bid.customer.customerId,
                                            (currentUser != null) ? currentUser.getCustomerId() : null
                                    ),
                                    ExpandState.NONE,
                                    NoOpBooleanAction.INSTANCE,
                                    new ComponentSettings(null, null, null, false, 31)
                            )
            );
            ++i;
        }

        // With 10 bids expanded, the list ends up as four rows followed by an ExpandableBidItem
        // carrying the total of 10.
        if (hasMoreBids && !isShowAll) {
            I(qb.p_2.e1(
                    items,
                    new ExpandableBidItem(
                            auctionDetail.bidHistory.size(),
                            new ActionDispatcher(
                                    1,
                                    this,
                                    BidListViewModel.class,
                                    "onExpandBids",
                                    "onExpandBids(Z)V",
                                    0,
                                    1
                            ),
                            new AuctionActionLambda(
                                    0,
                                    this,
                                    BidListViewModel.class,
                                    "onShowAllBids",
                                    "onShowAllBids()V",
                                    0,
                                    27
                            ),
                            bidSource,
                            sortKey
                    )
            ));
        } else {
            I(items);
        }
    }
}
