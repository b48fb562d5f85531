/*
 * Declares the Retrofit endpoints for a customer's favorites: one suspend call fetches the list of
 * favorite ERP ids, and two others add or remove a single product whose ERP id is placed into the
 * URL path.
 */
package nl.brasario.auctionplatform.features.favorites

import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritesApiService
{

    @GET("customer/favorites-erp-ids")
    suspend fun getFavoriteErpIds(): HammerObjectResponse<List<String>>

    @POST("customer/favorites/{erpProductId}")
    suspend fun addFavorite(
        @Path("erpProductId") id: String
    ): HammerResponse

    @DELETE("customer/favorites/{erpProductId}")
    suspend fun removeFavorite(
        @Path("erpProductId") id: String
    ): HammerResponse

}
