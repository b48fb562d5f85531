/*
 * A Retrofit endpoint that suspends while fetching a theme by name from GET themes and returns it
 * wrapped in HammerObjectResponse.
 */
package nl.brasario.auctionplatform.theme.repository

import com.brasario.models.auction.theme.api.DynamicThemeResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ThemeApiService {
    @GET("themes")
    suspend fun getThemes(
        @Query("name") name: String
    ): HammerObjectResponse<DynamicThemeResponse>
}
