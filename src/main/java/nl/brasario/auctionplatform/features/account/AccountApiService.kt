/*
 * Declares the Retrofit calls that check whether an email address or a phone number is already in
 * use. Both are suspend functions, so they must be called from a coroutine.
 */
package nl.brasario.auctionplatform.features.account

import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CheckEmailRequest
import com.brasario.models.user.api.CheckEmailResponse
import com.brasario.models.user.api.PhoneNumberInUseRequest
import com.brasario.models.user.api.PhoneNumberInUseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApiService {
    /**
     * The relative path is resolved against the Retrofit base URL. The request object is sent as
     * the POST body. The payload inside the response wrapper may be null, so callers must handle a
     * missing result.
     */
    @POST("customer/checkEmail")
    suspend fun checkEmail(@Body request: CheckEmailRequest): HammerObjectResponse<CheckEmailResponse?>

    /**
     * Works the same way as checkEmail: a POST body goes in, and a nullable payload comes back
     * inside the same response wrapper.
     */
    @POST("customer/checkPhoneNumber")
    suspend fun checkPhoneNumberInUse(@Body request: PhoneNumberInUseRequest): HammerObjectResponse<PhoneNumberInUseResponse?>
}
