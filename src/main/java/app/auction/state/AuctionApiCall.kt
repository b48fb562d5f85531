/*
 * A suspend function object whose invocation loads the related auctions for endpoint; the
 * three-argument constructor drops its last argument.
 */
package app.auction.state

import app.auction.mapper.Auction
import app.continuations.AuctionRepository
import com.google.android.gms.internal.measurement.B_2

class AuctionApiCall(private val apiHolder: B_2, private val endpoint: String) : suspend () -> Any? {

    constructor(apiHolder: B_2, endpoint: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(apiHolder, endpoint)

    override suspend operator fun invoke(): List<Auction> {
        // Throws ClassCastException unless b holds an AuctionRepository.
        return (apiHolder.b as AuctionRepository).getRelatedAuctions(endpoint)
    }
}
