package bids.ui

import app.auction.ui.Result
import app.auction.ui.SuccessResult
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions

/**
 * Maps a result of recent auctions to a result of only the active ones (the live bids the screen
 * shows); errors and the loading state pass through, as in [HistoricBidsMapper] for the historic ones.
 */
object RecentAuctionMapper : (Result) -> Result {
    override fun invoke(result: Result): Result =
        if (result is SuccessResult) SuccessResult((result.data as RecentAuctions).active) else result
}
