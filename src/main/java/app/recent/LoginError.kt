package app.recent

import app.auction.mapper.Auction

/** The recent screen's event when a favourite needs a logged-in user: the auction it was for. */
data class LoginError(val auction: Auction)
