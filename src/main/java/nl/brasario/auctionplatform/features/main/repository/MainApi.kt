/*
 * Retrofit endpoints for the main feature: one fetches the auction of the day in the shared object
 * wrapper, the other posts a TrackSelligentRequest. Both are suspend functions, so they must be
 * called from a coroutine.
 */
package nl.brasario.auctionplatform.features.main.repository

import com.brasario.models.auction.api.AuctionDetailResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import nl.brasario.auctionplatform.features.main.model.api.TrackSelligentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MainApi {

    @GET("auctions/auctionOfTheDay")
    suspend fun getAuctionOfTheDay(): HammerObjectResponse<AuctionDetailResponse>

    @POST("track/selligent")
    suspend fun trackSelligent(@Body request: TrackSelligentRequest): HammerResponse
}
