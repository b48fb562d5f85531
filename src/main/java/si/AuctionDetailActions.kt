package si

import nl.brasario.auctionplatform.R

/**
 * Tab of "my auctions" that a deeplink opens; a null destination opens no tab.
 */
enum class AuctionDetailActions(val destinationId: Int?) {
    OVERVIEW(null),
    BIDS(R.id.account_bids),
    ORDERS(R.id.account_orders),
    FAVORITES(R.id.account_favorites),
}
