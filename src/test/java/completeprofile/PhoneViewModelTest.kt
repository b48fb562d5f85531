/*
 * Builds a PhoneViewModel on real repositories over a proxy standing in for UserApiService. The
 * proxy answers only updatePhoneNumber, records each request, and accepts every number except one,
 * which it refuses with an HTTP 400 carrying an error body. Services the test does not expect to
 * use are proxies that throw on any call. One national number is then checked for the accepted
 * path and another for the refused one.
 */
package completeprofile

import androidx.test.core.app.ApplicationProvider
import app.account.login.PhoneNumberChecker
import app.crash.CrashReporter
import app.delegates.ServiceDelegate
import app.gallevik.AvailabilityChecker
import app.progress.LoadingState
import app.settings.PhoneExtensionResolver
import app.ui.resource.PlainResource
import app.user.repository.UserRepository
import auth.email.AccountApi
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.profile.api.UpdatePhoneNumberRequest
import com.brasario.models.user.profile.api.UpdatePhoneNumberResponse
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import k9.c_2
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import nl.brasario.auctionplatform.features.account.AccountApiService
import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ValidPhoneResult
import registration.remote.CurrentUserUseCase
import registration.remote.PhoneRepository
import retrofit2.HttpException
import retrofit2.Response
import scorecard.ScorecardRepository
import tracking.TrackingService
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The complete-profile flow's phone step: a number is checked with the server and goes on to its verification, or shows the refusal. */
@RunWith(RobolectricTestRunner::class)
class PhoneViewModelTest {
    /**
     * Every request the proxy receives, in order; the accepted case expects exactly one.
     */
    private val sent = mutableListOf<UpdatePhoneNumberRequest>()

    private fun viewModel(): PhoneViewModel {
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name != "updatePhoneNumber") error(method.name)
            val request = args[0] as UpdatePhoneNumberRequest
            sent += request
            // Only this number is refused: a 400 whose JSON body lists one error with a code, a
            // description and a context.
            if (request.newPhoneNumber == "+31687654321") throw HttpException(Response.error<Any>(400,
                """{"errors":[{"code":"PHN001","description":"Not a mobile number","context":"phoneNumber"}]}""".toResponseBody()))
            // Otherwise the number is echoed back in a success response.
            HammerObjectResponse(UpdatePhoneNumberResponse(request.newPhoneNumber, "t", "c1"))
        } as UserApiService
        // The repository wraps the proxy, with local data kept on the Robolectric application
        // context.
        val repository = UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
        // The same parser instance goes to AvailabilityChecker, ValidPhoneResult and
        // PhoneNumberChecker.
        val parser = B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null)
        // Builds a proxy of any interface whose every method throws.
        val unused = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error(method.name) } }
        // The phone extension is set to NL after construction, so national numbers are sent with
        // the +31 prefix.
        return PhoneViewModel(CurrentUserUseCase(repository, 0), ScorecardRepository(unused(ScorecardApiService::class.java) as ScorecardApiService),
            AvailabilityChecker(repository, parser), PhoneExtensionResolver(0, null), ServiceDelegate(null), app.callbacks.UserRepository(4, null),
            LoadingState(), PhoneRepository(repository), ValidPhoneResult(repository, parser),
            PhoneNumberChecker(AccountApi(unused(AccountApiService::class.java) as AccountApiService), c_2(), parser, CrashReporter()),
            c_2(), Navigator(), TrackingService()).apply { phoneExtension.value = PhoneExtension.NL }
    }

    @Test
    fun aNumberGoesToItsVerificationOrShowsTheRefusal() = runBlocking {
        val model = viewModel()
        model.phoneNumber.value = "0612345678"
        model.checkPhoneNumber()
        // Worked example: 0612345678 with NL loses its leading 0 and is sent as +31612345678;
        // single() also proves exactly one call was made.
        assertEquals("+31612345678", sent.single().newPhoneNumber)
        // The accepted number is passed on through phoneCheckEvent for its verification step.
        assertEquals("+31612345678", model.phoneCheckEvent.value?.content)

        model.phoneNumber.value = "0687654321"
        model.checkPhoneNumber()
        // The description from the refusal's error body becomes the field error as plain text.
        assertEquals("Not a mobile number", (model.phoneError.value as PlainResource).text)
    }
}
