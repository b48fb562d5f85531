/*
 * Tests EmailChecker with a hand-written account service whose checkEmail answer comes from a
 * lambda, so each case can return a response, return null or throw. checker wires that service
 * through AccountApi, together with a JSON error adapter on a plain Moshi instance and a crash
 * reporter. Results are compared as whole EmailSuccessResult and EmailErrorResult values, so those
 * types' equality decides each assertion.
 */
package app.account.login

import auth.email.AccountApi
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.api.CheckEmailRequest
import com.brasario.models.user.api.CheckEmailResponse
import com.brasario.models.user.api.PhoneNumberInUseRequest
import com.brasario.models.user.api.PhoneNumberInUseResponse
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import crash.CrashReporter
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.account.AccountApiService
import nl.brasario.auctionplatform.features.account.model.EmailResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** Email check outcomes: test address, in use or not, server errors and connection failures. */
@RunWith(RobolectricTestRunner::class)
class EmailCheckerTest {

    /**
     * answer is called once per checkEmail call, so a throwing lambda throws from inside the
     * service. calls counts how often the service was asked.
     */
    private class Service(val answer: () -> CheckEmailResponse?) : AccountApiService {
        var calls = 0
        /**
         * Wraps whatever answer returns, null included, in the response object.
         */
        override suspend fun checkEmail(request: CheckEmailRequest): HammerObjectResponse<CheckEmailResponse?> {
            calls++
            return HammerObjectResponse(answer())
        }
        /**
         * The phone check is not used here; any call to it throws and fails the test.
         */
        override suspend fun checkPhoneNumberInUse(request: PhoneNumberInUseRequest): HammerObjectResponse<PhoneNumberInUseResponse?> =
            throw UnsupportedOperationException()
    }

    private fun checker(service: Service) = EmailChecker(
        AccountApi(service), B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null), CrashReporter()
    )

    @Test
    fun testAddressSkipsTheServerAndUsageSetsTheDirection() = runBlocking {
        // Throws if the server is asked, and the call count below confirms it never was.
        val offline = Service { throw AssertionError() }
        assertEquals(
            EmailSuccessResult(EmailResult("testscreen@company.example", EmailResult.Direction.TEST_SCREEN)),
            checker(offline).checkEmail("testscreen@company.example")
        )
        assertEquals(0, offline.calls)
        // A response with true gives the LOGIN direction; the next case, with false, gives
        // REGISTER.
        assertEquals(
            EmailSuccessResult(EmailResult("a@b.nl", EmailResult.Direction.LOGIN)),
            checker(Service { CheckEmailResponse(true) }).checkEmail("a@b.nl")
        )
        assertEquals(
            EmailSuccessResult(EmailResult("a@b.nl", EmailResult.Direction.REGISTER)),
            checker(Service { CheckEmailResponse(false) }).checkEmail("a@b.nl")
        )
    }

    @Test
    fun failuresGiveTheServersFirstMessageOrNone() = runBlocking {
        // The body holds two errors. Only the first one's description is expected in the result.
        val body = """{"errors":[{"code":"1","description":"Blocked address"},{"code":"2","description":"x"}]}"""
        // A Retrofit HttpException built from a 400 response carrying this JSON body, so the
        // checker has a body to parse.
        val http = HttpException(Response.error<Any>(400, body.toResponseBody("application/json".toMediaType())))
        assertEquals(EmailErrorResult("Blocked address"), checker(Service { throw http }).checkEmail("a@b.nl"))
        // An IOException carries no server body, so the result has no message.
        assertEquals(EmailErrorResult(null), checker(Service { throw IOException() }).checkEmail("a@b.nl"))
        // A response without data is an API error.
        assertEquals(EmailErrorResult(null), checker(Service { null }).checkEmail("a@b.nl"))
    }
}
