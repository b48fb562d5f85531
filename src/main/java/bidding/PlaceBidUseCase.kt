package bidding

import app.auction.mapper.Auction
import app.auction.mapper.LotSummaryMapper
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

    /**
     * The current state of the lots of [lotIds] (a category page's list, refreshed as it grows), one request a lot;
     * a lot that can't be read is left out.
     */
    suspend fun fetchAuctions(lotIds: Collection<String>): List<Auction> = lotIds.mapNotNull { lotId ->
        try {
            apiService.getAuctionDetail(lotId).data?.lot?.let { LotSummaryMapper.toSummary(it) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
