/*
 * Asks the account API whether a phone number is already tied to an account and maps the answer to
 * PhoneParseResult values. parsePhoneNumber first passes a raw string and region to phoneUtil.o,
 * then hands the result to checkPhoneInUse. savePhoneNumber skips that step and translates the
 * same result into a SavePhoneResult. HTTP, I/O and ApiError failures become PhoneErrorResult
 * rather than escaping.
 */
package app.account.login

import api.ApiError
import auth.email.AccountApi
import com.brasario.models.user.api.PhoneNumberInUseRequest
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import k9.b_2
import k9.c_2
import k9.h_2
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import retrofit2.HttpException
import java.io.IOException
import login.PhoneCheckRequired
import login.SavePhoneFailed
import login.SavePhoneResult
import login.VerificationRequired

class PhoneNumberChecker(
    private val accountApi: AccountApi,
    private val phoneUtil: c_2,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {

    // Parses the raw number first, then checks it
    suspend fun parsePhoneNumber(rawPhoneNumber: String, region: String): PhoneParseResult {
        return try {
            val phoneNumber = phoneUtil.o(rawPhoneNumber, region)
            checkPhoneInUse(phoneNumber)
        } catch (e: b_2) {
            // A b_2 thrown by o ends the call here with a message naming the raw input and region,
            // and the API is never reached.
            PhoneErrorResult("Failed to parse phone number: $rawPhoneNumber for region $region")
        }
    }

    /**
     * Saving a number to the profile: a number on no other account goes on to its availability check, one on
     * another account leads to that account, a refused check fails with its message.
     */
    suspend fun savePhoneNumber(phoneNumber: h_2): SavePhoneResult = when (val result = checkPhoneInUse(phoneNumber)) {
        InvalidPhoneResult -> PhoneCheckRequired
        is ValidPhoneResult -> VerificationRequired(result.phoneNumber, result.maskedEmail, result.tokenizedEmail)
        is PhoneErrorResult -> SavePhoneFailed(result.message)
    }

    // Actual API call with the parsed phone number
    suspend fun checkPhoneInUse(phoneNumber: h_2): PhoneParseResult {
        return try {
            // The extension whose code equals phoneNumber.a is used, or PhoneExtension.NONE when
            // none matches. Its shortName and b as text make up the request.
            val phoneExt = PhoneExtension.entries.firstOrNull {
                it.code == phoneNumber.a
            } ?: PhoneExtension.NONE
            val shortCode = phoneExt.shortName
            val nationalNumber = phoneNumber.b.toString()
            val res = accountApi.checkPhoneNumberInUse(
                PhoneNumberInUseRequest(shortCode, nationalNumber)
            )

            // An in-use answer must carry maskedEmail and tokenizedEmail, since a null there
            // throws NullPointerException, which none of the catches below handle. The returned
            // number joins a and b as text with no separator, e.g. 1 and 234 give "1234".
            if (res.isPhoneNumberInUse) {
                ValidPhoneResult(
                    maskedEmail = res.maskedEmail!!,
                    phoneNumber = "${phoneNumber.a}${phoneNumber.b}",
                    tokenizedEmail = res.tokenizedEmail!!
                )
            } else {
                InvalidPhoneResult
            }
        } catch (e: HttpException) {
            Logger.e(e)
            crashReporter.report(e)
            val error = errorParser.k(e)?.errors?.firstOrNull()?.description
            PhoneErrorResult(error)
        } catch (e: IOException) {
            // I/O failures are logged but not sent to the crash reporter and carry no message.
            Logger.e(e)
            PhoneErrorResult(null)
        } catch (e: ApiError) {
            Logger.e(e)
            crashReporter.report(e)
            PhoneErrorResult(null)
        }
    }
}
