/*
 * Declares the Retrofit endpoints behind the location search: city autocomplete from typed text,
 * geocode lookup by place id, and reverse lookup of a place name from coordinates. Each is a
 * suspend call that returns a HammerObjectResponse wrapper, so callers run it from a coroutine and
 * unwrap the payload themselves.
 */
package nl.brasario.auctionplatform.features.locationdialog.repository

import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.others.location.api.AutoCompleteResponse
import com.brasario.models.others.location.api.LocationResponse
import com.brasario.models.others.location.api.PlaceNameResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService {

    /**
     * Search for cities
     */
    @GET("location/autoComplete")
    suspend fun getAutoCompleteCity(
        @Query("input") input: String,
        @Query("components") components: String,
    ): HammerObjectResponse<AutoCompleteResponse>

    /**
     * Search for geocode information
     */
    @GET("location/geoCodeByPlaceId")
    suspend fun getLocationByPlaceId(
        @Query("placeId") input: String,
    ): HammerObjectResponse<LocationResponse>

    /**
     * Search for the place name of a geocode
     */
    @GET("location/placeNameByGeoCode")
    suspend fun getPlaceNameByGeoCode(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): HammerObjectResponse<PlaceNameResponse>
}
