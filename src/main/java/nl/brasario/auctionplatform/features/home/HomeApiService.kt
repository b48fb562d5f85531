/*
 * Declares the Retrofit endpoints behind the home screen. Each is a suspend call, so it runs
 * inside a coroutine, and each returns a wrapped object or list response.
 */
package nl.brasario.auctionplatform.features.home

import com.brasario.models.auction.home.api.ContinueBiddingResponse
import com.brasario.models.auction.home.api.HomeItemResponse
import com.brasario.models.auction.home.api.HomeRecommendationsResponse
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiService {

    @GET("homepage/recommendations")
    suspend fun getRecommendations(): HammerObjectResponse<HomeRecommendationsResponse>

    /**
     * The device type goes out as the deviceType query parameter, so the server can return a
     * different home page per device.
     */
    @GET("homepage")
    suspend fun getHomePage(@Query("deviceType") type: String): HammerObjectResponse<HomeItemResponse>

    @GET("customer/continueBidding")
    suspend fun getContinueBidding(): HammerListResponse<ContinueBiddingResponse>
}
