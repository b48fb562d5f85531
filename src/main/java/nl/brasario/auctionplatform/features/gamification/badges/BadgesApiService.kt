/*
 * Declares two suspending Retrofit calls: one fetches the badge list and one marks badges as seen.
 */
package nl.brasario.auctionplatform.features.gamification.badges

import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerResponse
import com.brasario.models.user.gamification.scorecard.api.Badge
import com.brasario.models.user.gamification.scorecard.api.MarkAsSeenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BadgesApiService {

    @GET("gamification/badges")
    suspend fun getBadges(): HammerListResponse<Badge>

    /**
     * Returns a HammerResponse rather than a list, so no badges come back from this call.
     */
    @POST("gamification/badges/mark-multiple-as-seen")
    suspend fun markAsSeen(@Body request: MarkAsSeenRequest): HammerResponse
}
