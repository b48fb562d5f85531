/*
 * Declares the Retrofit endpoints for the gamification scorecard. Two GETs fetch the scorecard and
 * the prize banners, and a POST sends a preferences update. Each call is a suspend function, so it
 * must run inside a coroutine.
 */
package nl.brasario.auctionplatform.features.gamification.scorecard

import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.gamification.scorecard.api.PrizeBannerResponse
import com.brasario.models.user.gamification.scorecard.api.ScorecardResponse
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesRequest
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ScorecardApiService {

    @GET("gamification/scorecard")
    suspend fun getScoreCard(): HammerObjectResponse<ScorecardResponse>

    @GET("gamification/prizes")
    suspend fun getPrizeBanners(): HammerListResponse<PrizeBannerResponse>

    /**
     * The request object becomes the POST body, encoded by the converter configured on the
     * Retrofit instance.
     */
    @POST("gamification/update-preferences")
    suspend fun updatePreferences(
        @Body request: UpdatePreferencesRequest
    ): HammerObjectResponse<UpdatePreferencesResponse>
}
