package bidding

import com.brasario.models.auction.api.PlaceBidRequest
import com.brasario.models.auction.api.PlacedBidResponse
import com.brasario.models.common.api.HammerObjectResponse
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService

/**
 * The auction detail's remote data source: its API, and a bid placed through it with the amount
 * the screen showed when the bid was made.
 */
class PlaceBidUseCase internal constructor(internal val apiService: AuctionDetailApiService) {
    suspend fun placeBid(lotId: String, price: Int, latestAmount: Int?): HammerObjectResponse<PlacedBidResponse> =
        apiService.placeBid(PlaceBidRequest(lotId, price, PlaceBidRequest.ScreenScrapes(latestAmount)))
}
