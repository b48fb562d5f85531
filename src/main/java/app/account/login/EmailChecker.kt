/*
 * Turns an email address into an EmailSuccessResult or EmailErrorResult. One fixed address is
 * answered locally with the TEST_SCREEN direction, and every other address goes to the account
 * API. HTTP, I/O and ApiError failures become error results instead of propagating, so callers
 * must type-check the Any result.
 */
package app.account.login

import api.ApiError
import auth.email.AccountApi
import com.brasario.models.user.api.CheckEmailRequest
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import nl.brasario.auctionplatform.features.account.model.EmailResult
import retrofit2.HttpException
import java.io.IOException

class EmailChecker(
    private val accountApi: AccountApi,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {
    suspend fun checkEmail(email: String): Any {
        return if ("testscreen@company.example" == email) {
            EmailSuccessResult(
                EmailResult(email, EmailResult.Direction.TEST_SCREEN)
            )
        } else {
            try {
                val res = accountApi.checkEmail(CheckEmailRequest(email))
                EmailSuccessResult(res)
            } catch (e: HttpException) {
                Logger.e(e)
                crashReporter.report(e)
                // The message is the description of the first error, or null when k returns null
                // or the errors list is empty.
                val error = errorParser.k(e)?.errors?.firstOrNull()?.description
                EmailErrorResult(error)
            } catch (e: IOException) {
                Logger.e(e)
                EmailErrorResult(null)
            } catch (e: ApiError) {
                Logger.e(e)
                crashReporter.report(e)
                EmailErrorResult(null)
            }
        }
    }


}
