package remote

import com.brasario.models.auction.home.api.ContinueBiddingResponse
import nl.brasario.auctionplatform.features.home.HomeApiService

/**
 * The home page's server calls: the page for this kind of device, the personalized sections and
 * the lots the customer still bids on.
 */
class RemoteDataSource(
    private val service: HomeApiService,
    private val isTablet: Boolean,
) {
    suspend fun getHomePage() = service.getHomePage(if (isTablet) "tablet" else "phone")

    suspend fun getPersonalizedHome() = service.getRecommendations()

    suspend fun getContinueBiddingLots(): List<ContinueBiddingResponse>? = service.getContinueBidding().data
}
