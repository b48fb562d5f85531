package bidding

import com.brasario.models.auction.api.PlaceBidRequest
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService

/**
 * The auction detail's remote data source: its API service, and a bid placed with the amount the
 * screen showed when it was made (latestAmount, null when none).
 */
class PlaceBidUseCase internal constructor(internal val apiService: AuctionDetailApiService) {
    suspend fun placeBid(lotId: String, amount: Int, latestAmount: Int?) =
        apiService.placeBid(PlaceBidRequest(lotId, amount, PlaceBidRequest.ScreenScrapes(latestAmount)))
}
