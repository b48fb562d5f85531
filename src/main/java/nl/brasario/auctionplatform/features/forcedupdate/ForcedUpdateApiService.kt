/*
 * Declares the single Retrofit suspend call that asks the system endpoint to check the app
 * version.
 */
package nl.brasario.auctionplatform.features.forcedupdate

import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.forcedupdate.api.CheckVersionResponse
import retrofit2.http.GET

interface ForcedUpdateApiService
{
    @GET("system/check-version")
    suspend fun checkVersion(): HammerObjectResponse<CheckVersionResponse>
}
