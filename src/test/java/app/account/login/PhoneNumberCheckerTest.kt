/*
 * Tests PhoneNumberChecker against a service that records each in-use request and always returns
 * the same answer. checker builds the checker with AccountApi, c_2, B_2 with a JSON error adapter,
 * and a crash reporter. The cases show how a typed number is normalised before it is sent, and
 * that parsing happens first, so a number that can't be parsed never reaches the service.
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
import k9.c_2
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.account.AccountApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone check outcomes: parse failure, number in use (valid) or not (invalid). */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberCheckerTest {

    /**
     * Keeps every request it receives and answers each with the same fixed response.
     */
    private class Service(val answer: PhoneNumberInUseResponse) : AccountApiService {
        val requests = mutableListOf<PhoneNumberInUseRequest>()
        override suspend fun checkEmail(request: CheckEmailRequest): HammerObjectResponse<CheckEmailResponse?> =
            throw UnsupportedOperationException()
        /**
         * Records the request before answering, so the test can check exactly what was sent.
         */
        override suspend fun checkPhoneNumberInUse(request: PhoneNumberInUseRequest): HammerObjectResponse<PhoneNumberInUseResponse?> {
            requests += request
            return HammerObjectResponse(answer)
        }
    }

    private fun checker(service: Service) = PhoneNumberChecker(
        AccountApi(service), c_2(), B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null), CrashReporter()
    )

    @Test
    fun numberInUseIsValidOtherwiseInvalid() = runBlocking {
        // The response flags the number as in use and carries a masked email and a token.
        val inUse = Service(PhoneNumberInUseResponse(true, "j***@b.nl", "tok"))
        // Worked example: "0470 12 34 56" in region BE loses its spaces and trunk zero. The result
        // carries the number with country code 32 in front, "32470123456".
        assertEquals(ValidPhoneResult("j***@b.nl", "32470123456", "tok"), checker(inUse).parsePhoneNumber("0470 12 34 56", "BE"))
        // The request carries the region and only the national number, "470123456", without the
        // country code.
        assertEquals(PhoneNumberInUseRequest("BE", "470123456"), inUse.requests.single())
        val free = Service(PhoneNumberInUseResponse(false, null, null))
        // The international form "+31 6 12345678" is reduced to the national number "612345678"
        // for NL. A number not in use gives InvalidPhoneResult.
        assertEquals(InvalidPhoneResult, checker(free).parsePhoneNumber("+31 6 12345678", "NL"))
        assertEquals(PhoneNumberInUseRequest("NL", "612345678"), free.requests.single())
    }

    @Test
    fun unparsableNumberIsAnErrorWithoutAsking() = runBlocking {
        val service = Service(PhoneNumberInUseResponse(false, null, null))
        // The error text names both the rejected input and the region.
        assertEquals(
            PhoneErrorResult("Failed to parse phone number: abc for region NL"),
            checker(service).parsePhoneNumber("abc", "NL")
        )
        // No request was made, so the parse failure is reported before any call to the service.
        assertEquals(0, service.requests.size)
    }
}
