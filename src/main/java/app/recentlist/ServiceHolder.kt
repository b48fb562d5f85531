package app.recentlist

import app.continuations.AuctionRepository

/** Holds the auction repository through which a screen reloads the current deal. */
class ServiceHolder(@JvmField val service: AuctionRepository)
