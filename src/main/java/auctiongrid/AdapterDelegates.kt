package auctiongrid

import Cb.a_2
import app.auction.adapter.SmallAuctionItem
import app.auction.items2.InfoItem
import app.auction.mapper.Auction
import app.list.StateViewModel
import app.ui.items.ChoiceItem
import app.ui.resource.AppResource
import functions.SuspendFunction2
import nl.brasario.auctionplatform.R

/**
 * The auction grid of the recent screen's auctions and favourites tabs: a small card per auction (a tap
 * opens it, its heart switches the favourite), the retry row while loading failed, and, with no
 * auctions, a row that leads to all auctions.
 */
class AdapterDelegates(
    val onRefresh: () -> Unit,
    val navigateToAuction: (Auction) -> Unit,
    val onToggleFavorite: (Auction, Boolean) -> Unit,
    val onSeeAllAuctions: () -> Unit,
) : StateViewModel(ChoiceItem(onRefresh, 5)) {

    fun setItems(auctions: List<Auction>) {
        if (auctions.isEmpty()) {
            showItem(InfoItem(AppResource(R.string.recent_auctions_empty), AppResource(R.string.text_active_bids_ar_link), null,
                a_2 { onSeeAllAuctions() }, 4))
        }
        update(auctions.map { auction ->
            SmallAuctionItem(auction,
                SuspendFunction2 { clicked, _ -> navigateToAuction(clicked as Auction) },
                SuspendFunction2 { toggled, favorite -> onToggleFavorite(toggled as Auction, favorite as Boolean) })
        })
    }
}
