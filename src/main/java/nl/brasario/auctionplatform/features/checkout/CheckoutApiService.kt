package nl.brasario.auctionplatform.features.checkout

import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service; the payment link comes back as a string inside HammerObjectResponse.
 */
interface CheckoutApiService {

    /**
     * Get payment link for an order
     * @param orderId - Order ID to get the payment link for
     */
    @GET("orders/payment-link")
    suspend fun getPaymentLink(
        @Query("orderId") orderId: String
    ): HammerObjectResponse<String>
}
