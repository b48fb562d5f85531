package app.favorites

/** FavoriteToggler's result when no user is logged in: nothing is sent. */
object EmailCheckContinuation : AuctionDetailActions()

/** FavoriteToggler's result when the server refuses an add with ErrorFavoritesLimitReached. */
object EmailSuccessResult : AuctionDetailActions()
