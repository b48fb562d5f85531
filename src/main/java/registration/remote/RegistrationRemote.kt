/*
 * Submits a registration through the user repository and converts the outcome into a
 * RegisterUserResult, reporting to analytics on both paths. A completed call records the
 * REGISTRATION_CONFIRMED screen; each caught failure records a Form_Registration ErrorEvent
 * carrying the exception message or, for HTTP errors, the server's text.
 */
package registration.remote

import analytics.events.ErrorEvent
import analytics2.RegistrationEvent
import app.analytics.Tracker
import app.crash.CrashReporter
import logging.Logger2
import app.network.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.B_2
import java.io.IOException
import retrofit2.HttpException

class RegistrationRemote(
    private val repository: UserRepository,
    private val errorParser: B_2,
    private val analytics: Tracker,
    private val crashReporter: CrashReporter
) {
    /**
     * HTTP, I/O and ApiError failures become RegistrationFailure values instead of propagating. Any
     * other exception reaches the caller.
     */
    suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        acceptedTerms: Boolean,
        captchaToken: String
    ): RegisterUserResult {
        return try {
            repository.register(
                firstName,
                lastName,
                email,
                password,
                phoneNumber,
                acceptedTerms,
                captchaToken
            )
            // Reached only when repository.register returns without throwing, so the confirmation
            // screen is never tracked for a failed attempt.
            analytics.trackScreen(RegistrationEvent.REGISTRATION_CONFIRMED)
            RegistrationSuccess
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: IOException) {
            // I/O failures are logged and tracked but not sent to the crash reporter, unlike
            // ApiError and HTTP failures.
            Logger2.logE { e }
            analytics.trackEvent(ErrorEvent("Form_Registration", e.message))
            RegistrationFailure(null)
        } catch (e: ApiError) {
            Logger2.logE { e }
            crashReporter.recordException(e)
            analytics.trackEvent(ErrorEvent("Form_Registration", e.message))
            RegistrationFailure(null)
        }
    }

    private fun httpError(e: HttpException): RegistrationFailure {
        val response = errorParser.k(e)
        // The first error's description feeds both the analytics event and the result; with no
        // parsed body or an empty list both get null.
        val textError = response?.errors?.firstOrNull()?.description
        crashReporter.recordException(e)
        analytics.trackEvent(
            ErrorEvent(
                "Form_Registration",
                textError
            )
        )
        return RegistrationFailure(textError)
    }
}
