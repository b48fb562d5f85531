/*
 * Retrofit query for the auctions inside a latitude/longitude bounding box, limited to one
 * category id and returned in the shared list wrapper.
 */
package nl.brasario.auctionplatform.features.map

import com.brasario.models.auction.map.api.MapAuctionResponse
import com.brasario.models.common.api.HammerListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AuctionsMapApiService {

    /**
     * The four box corners go out as separate query parameters.
     */
    @GET("categories/map")
    suspend fun getAuctionsInArea(
        @Query("minLat") minimumLatitude: Double,
        @Query("minLon") minimumLongitude: Double,
        @Query("maxLat") maximumLatitude: Double,
        @Query("maxLon") maximumLongitude: Double,
        @Query("categoryId") categoryId: String
    ): HammerListResponse<MapAuctionResponse>
}
