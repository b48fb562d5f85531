/*
 * Retrofit declaration of the one call that fetches the customer's recent auctions, wrapped in a
 * HammerObjectResponse.
 */
package nl.brasario.auctionplatform.features.bids

import com.brasario.models.auction.bids.api.RecentAuctionsResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET

interface BidsApiService {
    @GET("customer/recentAuctions")
    suspend fun getRecentAuctions(): HammerObjectResponse<RecentAuctionsResponse>
}
