/*
 * Declares the Retrofit GET call that fetches the customer service web link as a wrapped string
 * response.
 */
package nl.brasario.auctionplatform.features.customerservice

import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET

interface CustomerServiceApiService {

    @GET("customerService/web-link")
    suspend fun getCustomerServiceLink(
    ): HammerObjectResponse<String>
}
