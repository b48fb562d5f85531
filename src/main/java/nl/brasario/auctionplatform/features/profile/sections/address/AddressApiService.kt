/*
 * Declares the Retrofit calls for the address section: one reads the list of countries, the other
 * looks up address details for a postal code and house number.
 */
package nl.brasario.auctionplatform.features.profile.sections.address

import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.profile.address.api.PostalCodeInfoResponse
import com.brasario.models.user.profile.api.Country

import retrofit2.http.GET
import retrofit2.http.Query

interface AddressApiService {

    @GET("system/countries")
    suspend fun getCountries() : HammerListResponse<Country>

    /**
     * Both inputs are sent as string query parameters.
     */
    @GET("postalcode/getNLAddress")
    suspend fun getInfoFromPostalCode(
        @Query("postalCode") postalCode: String,
        @Query("houseNumber") houseNumber: String
    ) : HammerObjectResponse<PostalCodeInfoResponse>

}
