/*
 * Verifies a phone number with a code through the user repository and wraps the outcome as Success
 * with a CodeVerificationResult, or as Failure. A successful check also reloads the user session.
 * Every outcome is reported to analytics, either through trackVerification or as an error event
 * under the same form name. HTTP, IO and API errors are also logged and recorded with the crash
 * reporter.
 */
package request

import android.content.Context
import app.analytics.Tracker
import app.network.ApiError
import app.crash.CrashReporter
import app.log.Logger
import app.user.repository.UserRepository
import analytics.events.ErrorEvent
import analytics.events.UserRegisterEvent
import com.google.android.gms.internal.measurement.B_2
import java.io.IOException
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import request.CodeVerificationResult.BLOCKED
import request.CodeVerificationResult.FAIL
import request.CodeVerificationResult.SHOW_RESEND_MESSAGE
import request.CodeVerificationResult.SUCCESS
import retrofit2.HttpException

class PhoneVerifier @Inject constructor(
    private val userRepository: UserRepository,
    private val errorConverter: B_2,
    private val analytics: Tracker,
    private val context: Context,
    private val crashReporter: CrashReporter,
) {

    /**
     * The checks run in a fixed order: blocked beats resend, and resend beats a false result. For
     * example, a response with isBlocked and result both true yields BLOCKED.
     */
    suspend fun verifyPhone(phoneNumber: String, verificationCode: Int) =
        try {
            // The mapping inside also drives only the session reload and the tracking. The let
            // below rebuilds the returned value from the same response fields, so both when blocks
            // must keep the same order.
            userRepository.verifyPhone(phoneNumber, verificationCode).also {
                val codeVerificationResult = when {
                    it.isBlocked -> BLOCKED
                    it.resendMessage -> SHOW_RESEND_MESSAGE
                    !it.result -> FAIL
                    // A failed session refresh does not change the verification result
                    else -> runCatching { userRepository.loadUserSession(true) }.run { SUCCESS }
                }

                trackVerification(codeVerificationResult)
            }.let {
                Success(
                    when {
                        it.isBlocked -> BLOCKED
                        it.resendMessage -> SHOW_RESEND_MESSAGE
                        !it.result -> FAIL
                        else -> SUCCESS
                    }
                )
            }
        } catch (e: HttpException) {
            Logger.d(e)
            crashReporter.recordException(e)

            // The failure message is the first error description, or null if conversion gives
            // nothing or the list is empty. The same value goes into the error event.
            errorConverter.k(e)?.errors?.firstOrNull()?.description.let {
                analytics.trackEvent(ErrorEvent("Form_PhoneVerification", it))
                Failure(it)
            }
        } catch (e: IOException) {
            Logger.d(e)
            crashReporter.recordException(e)

            // The exception message reaches analytics only, and the caller gets Failure(null) with
            // no text.
            e.message.let {
                analytics.trackEvent(ErrorEvent("Form_PhoneVerification", it))
                Failure(null)
            }
        } catch (e: ApiError) {
            Logger.d(e)
            crashReporter.recordException(e)

            e.message.let {
                analytics.trackEvent(ErrorEvent("Form_PhoneVerification", it))
                Failure(null)
            }
        }

    /**
     * Maps each result to one event: SUCCESS to the shared UserRegisterEvent instance, and every
     * other result to an ErrorEvent with a localized message.
     */
    fun trackVerification(result: CodeVerificationResult) {
        when (result) {
            SUCCESS -> UserRegisterEvent.instance
            FAIL -> ErrorEvent(
                "Form_PhoneVerification",
                context.getString(R.string.error_verification_code_not_valid)
            )
            BLOCKED -> ErrorEvent(
                "Form_PhoneVerification",
                context.getString(R.string.error_verification_wrong_number_too_much)
            )
            SHOW_RESEND_MESSAGE -> ErrorEvent(
                "Form_PhoneVerification",
                context.getString(R.string.error_verification_code_correct_2_times_wrong_number)
            )
        }.also {
            analytics.trackEvent(it)
        }
    }
}
