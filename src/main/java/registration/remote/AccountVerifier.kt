package registration.remote

import app.crash.CrashReporter
import app.logging.Logger2
import app.network.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.ErrorParser
import java.io.IOException
import retrofit2.HttpException

class AccountVerifier(
    private val repository: UserRepository,
    private val errorParser: ErrorParser,
    private val crashReporter: CrashReporter
) {
    /**
     * Succeeds when login returns. HTTP failures carry the first server error description; I/O and
     * ApiError failures give EmailSuccessResult(null). Other exceptions propagate.
     */
    suspend fun verifyAccount(
        emailAddress: String,
        password: String,
        captchaToken: String
    ): EmailCheckResult {
        return try {
            repository.login(emailAddress, password, captchaToken)
            EmailSuccess
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: IOException) {
            Logger2.logE { e }
            EmailSuccessResult(null)
        } catch (e: ApiError) {
            crashReporter.recordException(e)
            Logger2.logE { e }
            EmailSuccessResult(null)
        }
    }

    private fun httpError(e: HttpException): EmailSuccessResult {
        // Recorded before parsing, so the report is sent even when no description can be
        // extracted.
        crashReporter.recordException(e)
        val response = errorParser.parseResponse(e)
        val error = response?.errors?.firstOrNull()
        val textError = if (error?.code == "FELOGIN004") {
            error.description
        } else {
            error?.description
        }

        return EmailSuccessResult(textError)
    }
}
