/*
 * Declares the Retrofit endpoints for orders: a paged list of the user's own orders and the
 * details of one order by id, both as suspend calls returning HammerObjectResponse.
 */
package nl.brasario.auctionplatform.features.orders

import com.brasario.models.auction.order.api.OrderDetailsResponse
import com.brasario.models.auction.order.api.OrdersResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderApiService {

    /**
     * page and pageSize go out unchanged as query parameters, with no range check in this
     * interface.
     */
    @GET("orders/my-orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): HammerObjectResponse<OrdersResponse>


    @GET("orders/my-order")
    suspend fun getOrderDetails(
        @Query("orderId") orderId: String
    ): HammerObjectResponse<OrderDetailsResponse>
}
