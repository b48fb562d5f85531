/*
 * Connects a remote user service with a local store: account, session and profile calls go to the
 * server, and selected results are written back to the local store. Every login-style call
 * (password, token, Facebook, Google, registration and password reset by token) ends in
 * saveLoginResponse, which stores the session id and then the mapped user. The user flow from the
 * local store then drives isLoggedIn, step, loadDashboard and the calls that need a customer id.
 * Many calls turn a response with null data into an IllegalStateException through error. logout
 * clears the local session even when the server call fails.
 */
package app.user.repository

import com.brasario.models.common.address.Address
import com.brasario.models.common.user.User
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
import com.brasario.models.user.profile.AnonymousProfile
import com.brasario.models.user.profile.NewsletterSubscriptions
import com.brasario.models.user.profile.UserProfile
import com.brasario.models.user.profile.api.SendResetPasswordRequest
import com.brasario.models.user.profile.api.UpdatePasswordRequest
import com.brasario.models.user.profile.api.UpdatePasswordWithTokenRequest
import com.brasario.models.user.profile.api.UpdatePhoneNumberRequest
import com.brasario.models.user.profile.api.UpdateProfileRequest
import com.brasario.models.user.profile.api.UpdateSubscriptionRequest
import com.brasario.models.user.profile.api.toAddress
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import dashboard.DashboardSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding.ProfileStep
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import logging.LoggerHolder
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import user.mapping.toUser
import user.profile.Gender
import user.profile.ProfileWithOptionalDetails
import user.profile.toPushSubscriptions
import newsletter.NewsletterFrequency
import push.EndpointId

/**
 * Provides access to user data. Takes care of caching user data.
 */
class UserRepository(
    private val remoteDataSource: UserServiceWrapper,
    val localDataSource: LocalDataSource,
) : repository.ProfileRepository {
    /**
     * Returns null without any network call when isLoggedIn is false, and also when the session
     * response has no data. Otherwise the mapped user replaces the cached one, so collectors of
     * getUserFlow receive the refreshed user.
     */
    suspend fun loadUserSession(skipCache: Boolean): User? {
        if (!isLoggedIn()) {
            return null
        }

        val userSessionResponse = remoteDataSource.userService.getSession(skipCache).data ?: return null
        val user = userSessionResponse.toUser()
        localDataSource.updateUser(user)
        return user
    }

    suspend fun loadDashboard(): DashboardSummary {
        // With no cached user, this returns zero counts, an empty lot list and false without
        // contacting the server.
        if (getUserFlow().first() == null) {
            return DashboardSummary(
                ordersToPay = 0,
                activeLotIds = emptyList(),
                hasProductsToPay = false,
                0,
                0,
            )
        }

        val data = remoteDataSource.userService.getDashboard().data?.dashboard
            ?: error("Missing data")
        // The third argument is true whenever overbidLotIds holds at least one id, so ["a"] gives
        // true and [] gives false. The last two values are zero in both branches.
        return DashboardSummary(
            data.ordersToPay,
            data.activeLotIds,
            data.overbidLotIds.isNotEmpty(),
            0,
            0,
        )
    }

    fun getUserFlow(): Flow<User?> =
        localDataSource.userFlow()

    /** What the signed-in customer's profile still lacks (empty names or phone number); none while signed out. */
    fun step(): Flow<ProfileStep?> = getUserFlow().map { user ->
        user?.let {
            // Either name being empty counts as missing. For example, firstName "Ann" with
            // lastName "" and phoneNumber "" yields NAME_AND_PHONE.
            val names = it.firstName.isEmpty() || it.lastName.isEmpty()
            val phone = it.phoneNumber.isEmpty()
            when {
                names && phone -> ProfileStep.NAME_AND_PHONE
                names -> ProfileStep.NAME
                phone -> ProfileStep.PHONE
                else -> ProfileStep.NONE
            }
        }
    }

    suspend fun fetchProfile(): ProfileWithOptionalDetails {
        val response = remoteDataSource.userService.getProfileSettings().data ?: error("Request succeeded but data is null")
        val profileResponse = response.profile
        val contactDetails = response.contactDetails
        val addressDetails = response.address
        val subscriptionsResponse = response.subscriptions
        // A full UserProfile is built only when all four response sections are non-null. If any
        // one of them is null, an AnonymousProfile keeps only the push subscriptions.
        val profile = if (profileResponse != null && contactDetails != null && addressDetails != null && subscriptionsResponse != null) {
            // Any gender text other than "MALE" or "FEMALE", null included, maps to a null gender.
            // Each newsletter flag is true only when the entry for that message type lists "MAIL"
            // among its channels. A missing list, entry or channel list gives false.
            UserProfile(
                firstName = profileResponse.firstName,
                lastName = profileResponse.lastName,
                gender = when (profileResponse.gender) {
                    "MALE" -> Gender.MALE
                    "FEMALE" -> Gender.FEMALE
                    else -> null
                },
                birthDate = profileResponse.dateOfBirth,
                email = contactDetails.email,
                phoneNumber = contactDetails.phoneNumber,
                address = addressDetails.toAddress(),
                newsletterSubscriptions = NewsletterSubscriptions(
                    overbid = subscriptionsResponse.system?.find { it.messageType == NewsletterFrequency.OVERBID.value }?.subscribedChannels?.contains("MAIL") ?: false,
                    weekly = subscriptionsResponse.newsletter?.find { it.messageType == NewsletterFrequency.WEEKLY.value }?.subscribedChannels?.contains("MAIL") ?: false,
                    daily = subscriptionsResponse.newsletter?.find { it.messageType == NewsletterFrequency.DAILY.value }?.subscribedChannels?.contains("MAIL") ?: false,
                    survey = subscriptionsResponse.newsletter?.find { it.messageType == NewsletterFrequency.SURVEY.value }?.subscribedChannels?.contains("MAIL") ?: false,
                    periodic = subscriptionsResponse.newsletter?.find { it.messageType == NewsletterFrequency.PERIODIC.value }?.subscribedChannels?.contains("MAIL") ?: false,
                ),
                pushNotificationSubscriptions = response.toPushSubscriptions()
            )
        } else {
            AnonymousProfile(pushNotificationSubscriptions = response.toPushSubscriptions())
        }

        // Only full profiles are written to the local store, so an anonymous result leaves the
        // cached profile unchanged.
        if (profile is UserProfile) {
            localDataSource.updateProfile { profile }
        }

        return profile
    }

    /**
     * Both a stored session and a non-null first value from the user flow are required. A session
     * without a cached user still counts as logged out.
     */
    suspend fun isLoggedIn(): Boolean {
        localDataSource.loadSession() ?: return false
        return getUserFlow().firstOrNull() != null
    }

    /**
     * A null token is sent as an empty string. The elvis branch is reached only when the response
     * data is null, because saveLoginResponse returns Unit.
     */
    suspend fun login(emailOrPhoneNumber: String, password: String, token: String?) =
        remoteDataSource.userService.login(LoginRequest(emailOrPhoneNumber, password, token.orEmpty())).data
            ?.let { loginResponseBody -> saveLoginResponse(loginResponseBody) }
            ?: error("Request succeeded but data is null")

    suspend fun loginWithToken(token: String) =
        remoteDataSource.userService.login(TokenLoginRequest(token)).data
            ?.let { loginResponseBody -> saveLoginResponse(loginResponseBody) }
            ?: error("Request succeeded but data is null")

    /**
     * Unlike password and token login, this returns usedFlow from the response after the session
     * has been stored.
     */
    suspend fun loginWithFacebook(facebookToken: String) =
        (remoteDataSource.userService.loginWithFacebook(SocialLoginRequest(facebookToken)).data
            ?: error("Request succeeded but data is null"))
            .let { loginResponseBody ->
                saveLoginResponse(loginResponseBody)
                loginResponseBody.usedFlow
            }

    /**
     * Follows the same path as loginWithFacebook, with the Google token in the request.
     */
    suspend fun loginWithGoogle(googleToken: String) =
        (remoteDataSource.userService.loginWithGoogle(SocialLoginRequest(googleToken)).data
            ?: error("Request succeeded but data is null"))
            .let { loginResponseBody ->
                saveLoginResponse(loginResponseBody)
                loginResponseBody.usedFlow
            }

    /**
     * A failed server logout is caught and only logged, so the session id and the user are still
     * cleared. Clearing the user makes getUserFlow emit null, which signs out every observer.
     */
    suspend fun logout() {
        kotlin.runCatching { remoteDataSource.userService.logout() }.onFailure {
            LoggerHolder.logger.log()
        }
        localDataSource.updateSessionId(null)
        localDataSource.updateUser(null)
    }

    /**
     * Stores the returned session like a login, so a successful registration leaves the user
     * signed in.
     */
    suspend fun register(
        emailAddress: String,
        password: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        subscribeToNewsletter: Boolean,
        recaptchaToken: String,
    ) = remoteDataSource.userService.register(
        RegistrationRequest(
            emailAddress, password,
            firstName, lastName,
            phoneNumber, subscribeToNewsletter,
            recaptchaToken
        )
    ).data?.let { loginBody ->
        saveLoginResponse(loginBody)
    } ?: error("Request succeeded but data is null")

    /**
     * Passes the request through and returns the service response unchanged.
     */
    suspend fun requestBrareLinLink(request: SendBrareLinRequest) = remoteDataSource.userService.requestBrareLinLink(request)

    /**
     * Throws before sending any request when no user is cached, because the customer id comes from
     * the cached user. The response is not inspected.
     */
    suspend fun requestNewCode(phoneNumber: String) {
        val customerId = getUserFlow().firstOrNull()?.customerId ?: error("User is not logged in yet")
        remoteDataSource.userService.requestVerificationCode(NewCodeRequest(customerId, phoneNumber))
    }

    suspend fun sendResetPassword(email: String) {
        remoteDataSource.userService.sendResetPassword(SendResetPasswordRequest(email))
    }

    /**
     * The session id is written before the user. By the time the new user reaches the user flow,
     * loadSession already finds a session, so isLoggedIn sees a consistent state.
     */
    suspend fun saveLoginResponse(loginResponseBody: LoginResponse) {
        localDataSource.updateSessionId(loginResponseBody.frontendSessionId)
        val user = loginResponseBody.userSession.toUser()
        localDataSource.updateUser(user)
    }

    /**
     * Only the country's ISO code is sent. The returned address is the one the server sends back,
     * not the argument.
     */
    suspend fun updateAddress(address: Address): Address = remoteDataSource.userService.updateAddress(
        UpdateAddressRequest(
            street = address.streetName,
            houseNumber = address.houseNr,
            city = address.city,
            postalCode = address.postalCode,
            countryIso = address.country.iso,
        )
    ).data?.let { addressResponse ->
        addressResponse.toAddress()
    } ?: error("Expected data was null")

    /**
     * Returns emailUnverified from the response, which may be null. Only a missing body throws.
     */
    suspend fun updateEmail(newEmail: String): String? = (remoteDataSource.userService.updateEmail(newEmail).data
        ?: error("Expected data was null"))
        .emailUnverified

    suspend fun updatePassword(
        oldPassword: String,
        newPassword: String,
    ) {
        // The response is not checked and the local store is not touched.
        remoteDataSource.userService.updatePassword(
            UpdatePasswordRequest(
                currentPassword = oldPassword,
                newPassword = newPassword,
            )
        )
    }

    suspend fun updatePasswordWithToken(
        newPassword: String,
        token: String,
    ) {
        // On success the returned session is stored like a login, and the return skips the error
        // that follows. A null body falls through to error.
        remoteDataSource.userService.updatePasswordWithToken(
            UpdatePasswordWithTokenRequest(
                newPassword = newPassword,
                accessToken = token,
            )
        ).data?.let { response ->
            saveLoginResponse(response)
            return
        }
        error("Expected data was null")
    }

    /**
     * The result is built from the server's echoed values, not from the argument, so any
     * normalisation applied by the server reaches both the cache and the caller.
     */
    suspend fun updatePersonalInfo(personalInfo: PersonalInfo): PersonalInfo =
        remoteDataSource.userService.updateProfile(
            UpdateProfileRequest(
                firstName = personalInfo.firstName,
                lastName = personalInfo.lastName,
                gender = personalInfo.gender,
                dateOfBirth = personalInfo.birthDate,
            )
        ).data?.let {
            // The cache is patched only when it holds a UserProfile, and the gender text is mapped
            // the same way as in fetchProfile. Any other cached profile type is kept as it is.
            localDataSource.updateProfile { old ->
                when (old) {
                    is UserProfile -> old.copy(
                        gender = when (it.gender) {
                            "MALE" -> Gender.MALE
                            "FEMALE" -> Gender.FEMALE
                            else -> null
                        }, birthDate = it.dateOfBirth, firstName = it.firstName, lastName = it.lastName
                    )
                    else -> old
                }
            }
            PersonalInfo(
                it.firstName, it.lastName, if (it.gender == "MALE") Gender.MALE else if (it.gender == "FEMALE") Gender.FEMALE else null, it.dateOfBirth
            )
        } ?: error("Expected data was null")

    /**
     * true subscribes and false unsubscribes, with the endpoint identified by its name.
     */
    suspend fun updatePushSubscription(subscriptions: EndpointId, subOrUnsub: Boolean) {
        if (subOrUnsub) {
            remoteDataSource.userService.subscribeToPush(subscriptions.name)
        } else {
            remoteDataSource.userService.unsubscribeFromPush(subscriptions.name)
        }
    }

    suspend fun updateSubscription(type: NewsletterFrequency, key: Boolean) {
        // The newsletter type and the flag are forwarded as they are, and the local profile is not
        // updated.
        remoteDataSource.userService.updateSubscription(UpdateSubscriptionRequest(type, key))
    }

    /**
     * The request's second value is the negation of autoAssociate, so true sends false. Once the
     * response has data, the argument number is returned and the response body is ignored.
     */
    suspend fun updatePhoneNumber(newPhoneNumber: String, autoAssociate: Boolean): String = remoteDataSource.userService.updatePhoneNumber(UpdatePhoneNumberRequest(newPhoneNumber, !autoAssociate))
        .data?.let {
            newPhoneNumber
        } ?: error("Expected data was null")

    /**
     * Like requestNewCode, this needs a cached customer id and throws without one. It returns the
     * server's verification response as it is.
     */
    suspend fun verifyPhone(phoneNumber: String, code: Int): VerifyPhoneResponse {
        val customerId = getUserFlow().firstOrNull()?.customerId ?: error("User is not logged in yet")
        return remoteDataSource.userService.verifyPhone(VerifyPhoneRequest(customerId, code, phoneNumber)).data
            ?: error("Expected data is null")
    }
}
