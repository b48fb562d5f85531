package app.auction.ui

/** A load that has started and has no outcome yet. */
object Loading : Result()
