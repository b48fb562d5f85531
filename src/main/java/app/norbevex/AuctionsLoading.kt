package app.norbevex

/** The auctions of the visible area are loading. */
object AuctionsLoading : AuctionsState()
