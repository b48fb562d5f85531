/*
 * Declares the customer account and profile-settings HTTP endpoints as Retrofit suspend functions,
 * with paths resolved against the base URL of whichever Retrofit instance creates it. Most calls
 * return payloads wrapped in HammerObjectResponse. The exceptions are logout, which returns
 * HammerResponse, and two calls that return Any. Four calls declare no return type, so callers
 * learn only whether the call succeeded or threw.
 */
package com.brasario.datalayer.user

import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.DashboardResponse
import com.brasario.models.user.api.LoginRequest
import com.brasario.models.user.api.LoginResponse
import com.brasario.models.user.api.NewCodeRequest
import com.brasario.models.user.api.RegistrationRequest
import com.brasario.models.user.api.SendBrareLinRequest
import com.brasario.models.user.api.SocialLoginRequest
import com.brasario.models.user.api.TokenLoginRequest
import com.brasario.models.user.api.UpdateAddressRequest
import com.brasario.models.user.api.VerifyPhoneRequest
import com.brasario.models.user.api.VerifyPhoneResponse
import com.brasario.models.user.profile.api.ProfileSettingsResponse
import com.brasario.models.user.profile.api.SendResetPasswordRequest
import com.brasario.models.user.profile.api.UpdateEmailResponse
import com.brasario.models.user.profile.api.UpdatePasswordRequest
import com.brasario.models.user.profile.api.UpdatePasswordWithTokenRequest
import com.brasario.models.user.profile.api.UpdatePhoneNumberRequest
import com.brasario.models.user.profile.api.UpdatePhoneNumberResponse
import com.brasario.models.user.profile.api.UpdateProfileRequest
import com.brasario.models.user.profile.api.UpdateSubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {

    /**
     * The flag is sent as a query parameter, giving customer/session?sync=true or ?sync=false.
     */
    @GET("customer/session")
    suspend fun getSession(@Query("sync") sync: Boolean): HammerObjectResponse<CustomerSessionResponse>

    /**
     * Shares its name with the magic-link login below; the argument type decides the call: a
     * LoginRequest posts to customer/login.
     */
    @POST("customer/login")
    suspend fun login(@Body request:LoginRequest): HammerObjectResponse<LoginResponse>

    @POST("customer/register")
    suspend fun register(@Body request: RegistrationRequest): HammerObjectResponse<LoginResponse>

    @POST("customer/login-with-facebook")
    suspend fun loginWithFacebook(@Body request: SocialLoginRequest): HammerObjectResponse<LoginResponse>

    @POST("customer/login-with-google")
    suspend fun loginWithGoogle(@Body request: SocialLoginRequest): HammerObjectResponse<LoginResponse>

    @POST("customer/logout")
    suspend fun logout(): HammerResponse

    /**
     * Declared as Any, so the caller gets whatever the configured converter produces, not a typed
     * model.
     */
    @POST("customer/request-verification-code")
    suspend fun requestVerificationCode(@Body request: NewCodeRequest): Any

    @POST("customer/verifyPhoneCode")
    suspend fun verifyPhone(@Body request: VerifyPhoneRequest): HammerObjectResponse<VerifyPhoneResponse>

    @POST("customer/send-magic-login")
    suspend fun requestBrareLinLink(@Body request: SendBrareLinRequest): Any

    /**
     * An overload of login: a TokenLoginRequest posts to the magic-link endpoint but yields the
     * same LoginResponse type as the password login.
     */
    @POST("customer/login-with-magic-link")
    suspend fun login(@Body request: TokenLoginRequest): HammerObjectResponse<LoginResponse>

    @POST("customer/send-password-reset")
    suspend fun sendResetPassword(@Body request: SendResetPasswordRequest): HammerObjectResponse<Any>

    /**
     * Returns a LoginResponse like the login endpoints, so a successful reset can be handled the
     * same way as a login.
     */
    @POST("customer/reset-password")
    suspend fun updatePasswordWithToken(@Body request: UpdatePasswordWithTokenRequest): HammerObjectResponse<LoginResponse>

    /**
     * Sent as an HTTP DELETE with no body; the response carries a Boolean.
     */
    @DELETE("customer/requestDeactivation")
    suspend fun requestDeactivation(): HammerObjectResponse<Boolean>

    @GET("customer/dashboard")
    suspend fun getDashboard(): HammerObjectResponse<DashboardResponse>

    @GET("profile-settings")
    suspend fun getProfileSettings(): HammerObjectResponse<ProfileSettingsResponse>

    /**
     * Has no declared return type, so Retrofit discards the body and an HTTP error surfaces only
     * as an exception.
     */
    @POST("profile-settings/update-password")
    suspend fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest)

    /**
     * The email goes into the URL path, not the body. Retrofit URL-encodes it by default, so
     * characters such as '/' are escaped instead of adding path segments.
     */
    @POST("profile-settings/update-email/{email}")
    suspend fun updateEmail(@Path("email") email: String): HammerObjectResponse<UpdateEmailResponse>

    @POST("profile-settings/update-phone")
    suspend fun updatePhoneNumber(@Body request: UpdatePhoneNumberRequest): HammerObjectResponse<UpdatePhoneNumberResponse>

    @POST("profile-settings/update-address")
    suspend fun updateAddress(@Body updateAddressRequest: UpdateAddressRequest): HammerObjectResponse<ProfileSettingsResponse.Address>

    @POST("profile-settings/update-profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): HammerObjectResponse<ProfileSettingsResponse.Profile>

    @POST("profile-settings/subscriptions/update")
    suspend fun updateSubscription(@Body updateSubscriptionRequest: UpdateSubscriptionRequest)

    /**
     * The notification type becomes a path segment, such as
     * profile-settings/push/subscribe/{type}. Like unsubscribeFromPush, it returns nothing.
     */
    @POST("profile-settings/push/subscribe/{notificationType}")
    suspend fun subscribeToPush(@Path("notificationType") notificationType: String)

    @POST("profile-settings/push/unsubscribe/{notificationType}")
    suspend fun unsubscribeFromPush(@Path("notificationType") notificationType: String)

}
