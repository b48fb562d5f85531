package app.auctiondetail.ui

import app.auction.mapper.Auction

/**
 * Streams location updates for the given auction to the view model's listeners.
 */
internal suspend fun AuctionDetailViewModel.locationUpdatesCoroutine(
    currentAuction: Auction,
    isLocationAuction: Boolean,
) {
    // Listeners are passed by position: updates, then errors, then completion.
    dateFormatter.stream(
        currentAuction,
        isLocationAuction,
        locationUpdatesListener,
        locationUpdatesErrorListener,
        locationUpdatesCompletedListener,
    )
}
