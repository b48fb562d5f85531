/*
 * Retrofit endpoints for search: a keyword lookup against categories that returns one wrapped
 * category-details object, and text suggestions for a query that return a wrapped list of strings.
 */
package nl.brasario.auctionplatform.features.search

import com.brasario.models.auction.category.api.CategoryDetailsResponse
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiService {
    @GET("categories")
    suspend fun getAuctions(
        @Query("keyword")
        keyword: String
    ): HammerObjectResponse<CategoryDetailsResponse>

    @GET("suggestions/{query}")
    suspend fun getSuggestions(
        @Path("query")
        query: String
    ): HammerListResponse<String>
}
