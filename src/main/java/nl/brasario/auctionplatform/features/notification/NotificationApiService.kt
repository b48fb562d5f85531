/*
 * Retrofit interface with one suspending POST to customer/associate that sends no body and returns
 * a Boolean wrapped in HammerObjectResponse.
 */
package nl.brasario.auctionplatform.features.notification

import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.POST

interface NotificationApiService {

    @POST("customer/associate")
    suspend fun associateChannelId(): HammerObjectResponse<Boolean>
}
