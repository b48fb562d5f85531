/*
 * Turns a login call into a LoginResult, so callers branch on a value instead of catching the
 * exceptions named in verifyAccount's own comment.
 */
package registration.remote

import app.crash.CrashReporter
import logging.Logger2
import app.network.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.B_2
import java.io.IOException
import retrofit2.HttpException

class AccountVerifier(
    private val repository: UserRepository,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {
    /**
     * Succeeds when login returns. HTTP failures carry the first server error description; I/O and
     * ApiError failures give LoginFailure(null). Other exceptions propagate.
     */
    suspend fun verifyAccount(
        emailAddress: String,
        password: String,
        captchaToken: String
    ): LoginResult {
        return try {
            repository.login(emailAddress, password, captchaToken)
            LoginSuccess
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: IOException) {
            // I/O failures are only logged, while ApiError and HTTP failures are also sent to the
            // crash reporter.
            Logger2.logE { e }
            LoginFailure(null)
        } catch (e: ApiError) {
            crashReporter.recordException(e)
            Logger2.logE { e }
            LoginFailure(null)
        }
    }

    private fun httpError(e: HttpException): LoginFailure {
        crashReporter.recordException(e)
        // The error body is parsed and the description of its first error is returned, or null
        // when nothing parses or the list is empty; errors [A, B] give A's description.
        val response = errorParser.k(e)
        val error = response?.errors?.firstOrNull()
        val textError = if (error?.code == "FELOGIN004") {
            error.description
        } else {
            error?.description
        }

        return LoginFailure(textError)
    }
}
