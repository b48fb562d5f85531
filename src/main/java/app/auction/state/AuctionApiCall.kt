package app.auction.state

import app.continuations.AuctionRepository
import com.google.android.gms.internal.measurement.B_2

class AuctionApiCall(private val apiHolder: B_2, private val endpoint: String) {

    /**
     * Throws if apiHolder.b is not an AuctionRepository.
     */
    suspend operator fun invoke(): AuctionApi? {
        return (apiHolder.b as AuctionRepository).getRelatedAuctions(endpoint)
    }
}
