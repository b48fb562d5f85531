package app.norbevex

/** No auctions are loading: the map's progress indicator is hidden. */
object AuctionsIdle : AuctionsState()
