/*
 * Declares Retrofit suspend endpoints for the category tree, one category's paged details, and
 * auctions near a coordinate. The tree comes back in a list wrapper, and the other two come back
 * in object wrappers.
 */
package nl.brasario.auctionplatform.features.categories

import com.brasario.models.auction.category.api.CategoryDetailsResponse
import com.brasario.models.auction.category.api.CategoryResponse
import com.brasario.models.auction.category.api.LocationCategoryResponse
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoriesApiService {

    /**
     * Takes no parameters and fetches the whole tree in one call.
     */
    @GET("categories/tree")
    suspend fun getCategories(): HammerListResponse<CategoryResponse>

    /**
     * tag (all categories), page and pageSize may be null, and Retrofit then leaves those parameters out of the query.
     */
    @GET("categories")
    suspend fun getCategory(
        @Query("tag") tag: String?,
        @Query("sort") sort: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): HammerObjectResponse<CategoryDetailsResponse>

    /**
     * All three parameters are non-null, so every request carries lat, lon and maxLocations.
     */
    @GET("location/search")
    suspend fun getAuctionsByLocation(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("maxLocations") maxLocations: Int
    ): HammerObjectResponse<LocationCategoryResponse>
}
