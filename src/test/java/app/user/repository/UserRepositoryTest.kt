/*
 * Builds a UserRepository over a UserApiService made with java.lang.reflect.Proxy, so each test
 * decides by method name what the API returns or fails with; a real LocalDataSource sits
 * underneath. The tests cover three areas. The first keeps a session through login and ends it on
 * an offline logout. The second checks how RepositoryGuard treats network failures and HTTP
 * refusals, with a CrashReporter that records what it receives. The third maps
 * ProfileSettingsResponse to UserProfile or AnonymousProfile.
 */
package app.user.repository

import androidx.test.core.app.ApplicationProvider
import app.user.RepositoryGuard
import crash.CrashReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import newsletter.NewsletterFrequency
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import com.brasario.models.user.profile.AnonymousProfile
import com.brasario.models.user.profile.NewsletterSubscriptions
import com.brasario.models.user.profile.UserProfile
import com.brasario.models.user.profile.api.Country
import com.brasario.models.user.profile.api.ProfileSettingsResponse
import com.brasario.models.user.profile.api.ProfileSettingsResponse.Subscriptions.Subscription
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.Gender
import push.EndpointId
import user.data.LocalDataSource
import user.data.UserServiceWrapper

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    /**
     * The session inside the login answers; its customerId c1 is read back from the user flow.
     */
    private val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")

    /** The API answers each call by name from [answers]; a missing answer fails the call as the network would. */
    private fun repository(answers: Map<String, Any?>): UserRepository {
        // A suspend function's last argument is its Continuation, which the handler uses to
        // deliver failures.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            val answer = if (answers.containsKey(method.name)) answers[method.name] else IOException("offline")
            if (answer is Throwable) {
                // A failure reaches the caller as a suspend call's failure does.
                @Suppress("UNCHECKED_CAST")
                (args.last() as Continuation<Any?>).resumeWith(Result.failure(answer))
                // The continuation already holds the failure, and this marker makes the caller
                // take its result from there.
                COROUTINE_SUSPENDED
            } else {
                // A plain answer is returned as the call's result without suspending.
                answer
            }
        } as UserApiService
        return UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun loginKeepsTheSessionUntilLogoutEvenWhenTheServerIsGone() = runBlocking {
        // Only login is answered, so logout's call fails with the offline IOException.
        val repository = repository(mapOf("login" to HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN))))
        assertFalse(repository.isLoggedIn())
        repository.login("ann@example.org", "secret", null)
        assertTrue(repository.isLoggedIn())
        assertEquals("c1", repository.getUserFlow().first()?.customerId)
        // Logging out while offline still signs the device out.
        repository.logout()
        assertFalse(repository.isLoggedIn())
        // After logout no stored session is left to load.
        assertNull(repository.loadUserSession(false))
    }

    @Test
    fun guardTurnsFailuresIntoNoResultAndReportsTheServersRefusals() = runBlocking {
        val reported = mutableListOf<Throwable>()
        val reporter = object : CrashReporter() {
            override fun report(throwable: Throwable) {
                reported += throwable
            }
        }
        // A 500 response with an empty body; the reporter must receive this same instance.
        val refused = HttpException(Response.error<Any>(500, "".toResponseBody()))
        val repository = repository(
            mapOf("login" to HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN)), "updateSubscription" to refused)
        )
        repository.login("ann@example.org", "secret", null)
        // The guard wraps the logged-in repository and the recording reporter.
        val guard = RepositoryGuard(repository, reporter)
        // Offline: no user and no subscription change, and nothing is reported.
        assertNull(guard.fetchUser(false))
        // Neither call's API method is answered, so both fail with IOException.
        assertNull(guard.submitRequest(EndpointId.OVERBID, true))
        assertTrue(reported.isEmpty())
        // The server refuses: no result, and the refusal is reported.
        assertNull(guard.fetchResult(NewsletterFrequency.WEEKLY, true))
        assertEquals(listOf<Throwable>(refused), reported)
    }

    @Test
    fun profileSettingsMapToAFullOrAnAnonymousProfile() = runBlocking {
        // Each subscription offers MAIL and PUSH, and channels lists the ones chosen.
        fun subscription(type: String, vararg channels: String) = Subscription(type, type, listOf("MAIL", "PUSH"), channels.toList(), false)
        val full = ProfileSettingsResponse(
            ProfileSettingsResponse.Profile("Ann", "Smit", "FEMALE", null),
            ProfileSettingsResponse.ContactDetails("ann@example.org", null, null),
            ProfileSettingsResponse.Address("Dam", "1", "Amsterdam", "1012JS", Country("Nederland", "NL", "NL")),
            ProfileSettingsResponse.Subscriptions(
                newsletter = listOf(subscription("WEEKLY", "MAIL"), subscription("DAILY", "PUSH")),
                system = listOf(subscription("OVERBID", "MAIL")),
            ),
            mapOf(EndpointId.OVERBID to ProfileSettingsResponse.PushSubscription("t", "d", true)),
        )
        // With an address present the result is a full UserProfile, so the cast holds.
        val profile = repository(mapOf("getProfileSettings" to HammerObjectResponse(full))).fetchProfile() as UserProfile
        assertEquals(Gender.FEMALE, profile.gender)
        assertEquals("NL", profile.address.country.iso)
        // Only a subscription that lists the mail channel counts; one not listed is off.
        assertEquals(NewsletterSubscriptions(overbid = true, weekly = true, daily = false, survey = false, periodic = false), profile.newsletterSubscriptions)
        // overbidPush comes from the push map entry; wonAuctionsPush has no entry and stays false.
        assertTrue(profile.pushNotificationSubscriptions.overbidPush)
        assertFalse(profile.pushNotificationSubscriptions.wonAuctionsPush)

        // The same settings without an address give an AnonymousProfile, which still carries the
        // push subscriptions.
        val anonymous = repository(mapOf("getProfileSettings" to HammerObjectResponse(full.copy(address = null)))).fetchProfile()
        assertTrue(anonymous is AnonymousProfile && anonymous.pushNotificationSubscriptions.overbidPush)
    }
}
