package stream

import app.auction.mapper.Auction
import app.favorites.AuctionDetailActions
import app.favorites.EmailCheckContinuation
import app.favorites.FavoriteToggler

/**
 * As the favourites toggler's holder (kind 13): marks [auction] as a favourite, or no longer, and
 * tells how it went: [onSuccess] once stored, [onLoginRequired] with the auction when no user is
 * logged in (nothing is sent), [onError] with the refusal (an error, or the favourites limit).
 */
suspend fun AuctionStreamSource.refreshAuction(
    auction: Auction,
    favorite: Boolean,
    onSuccess: () -> Unit,
    onLoginRequired: (Auction) -> Unit,
    onError: (AuctionDetailActions) -> Unit,
) {
    val toggler = value as FavoriteToggler
    val result = if (favorite) toggler.addFavorite(auction) else toggler.removeFavorite(auction)
    when (result) {
        EmailCheckContinuation -> onLoginRequired(auction)
        is app.favorites.ErrorResult, app.favorites.EmailSuccessResult -> onError(result)
        else -> onSuccess()
    }
}
