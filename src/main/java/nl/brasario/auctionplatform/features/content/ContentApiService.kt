/*
 * Declares the Retrofit call that fetches site content for a given tag.
 */
package nl.brasario.auctionplatform.features.content

import com.brasario.models.auction.content.api.ContentResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApiService {
    /**
     * Sends tag as a query parameter and suspends, so it must be called from a coroutine.
     */
    @GET("content/site-content")
    suspend fun getContent(@Query("tag") tag: String): HammerObjectResponse<ContentResponse>
}
