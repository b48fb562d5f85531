package app.deeplink

import app.cache.ResourceCache
import app.continuation.fetch.HomeRepository
import app.session.SessionStore

/** The home screen's auctions: the lots the customer still bids on, their cache and the session they belong to. */
class AuctionsDataSource internal constructor(
    @JvmField internal val homeRepository: HomeRepository,
    @JvmField val cache: ResourceCache,
    @JvmField val sessionStore: SessionStore,
)
