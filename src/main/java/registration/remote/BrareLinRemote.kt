/*
 * Asks the server to send a BrareLin link, addressed either by plain e-mail or by a tokenized
 * e-mail, and maps the outcome to a SendBrareLinResult. Both senders record every exception with
 * the crash reporter before mapping it, so even exceptions that are then rethrown are reported.
 */
package registration.remote

import app.crash.CrashReporter
import logging.Logger2
import app.user.repository.UserRepository
import com.brasario.models.user.api.SendBrareLinRequest
import com.google.android.gms.internal.measurement.B_2
import java.io.IOException
import retrofit2.HttpException

class BrareLinRemote(
    private val repository: UserRepository,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {
    suspend fun sendBrareLinByEmail(emailAddress: String): SendBrareLinResult {
        return try {
            // Only email is passed here; the SMS variant passes only tokenizedEmail.
            val request = SendBrareLinRequest(email = emailAddress)
            repository.requestBrareLinLink(request)
            BrareLinSuccess
        } catch (exception: Exception) {
            crashReporter.recordException(exception)
            mapBrareLinError(exception)
        }
    }

    suspend fun sendBrareLinBySms(tokenizedEmail: String): SendBrareLinResult {
        return try {
            val request = SendBrareLinRequest(
                tokenizedEmail = tokenizedEmail,
            )
            repository.requestBrareLinLink(request)
            BrareLinSuccess
        } catch (exception: Exception) {
            crashReporter.recordException(exception)
            mapBrareLinError(exception)
        }
    }

    private fun mapBrareLinError(exception: Exception): SendBrareLinResult {
        // HttpException is tested before IOException; an exception of neither type is rethrown,
        // which also lets a coroutine CancellationException reach the caller.
        return when (exception) {
            is HttpException -> {
                Logger2.logError(exception)
                val response = errorParser.k(exception)
                val errors = response?.errors.orEmpty()

                // One TooManyBrareLinAttempts code anywhere in the list is enough. Anything
                // else, including an unparsed body, becomes GenericError.
                if (errors.any { it.code == "TooManyBrareLinAttempts" }) {
                    TooManyAttempts
                } else {
                    GenericError
                }
            }

            is IOException -> {
                // Network failures carry no server code and map to GenericError.
                Logger2.logError(exception)
                GenericError
            }

            else -> throw exception
        }
    }
}
