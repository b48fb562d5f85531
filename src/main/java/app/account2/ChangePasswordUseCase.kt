/*
 * Changes the user's password and turns the outcome into a PasswordResult: a completed repository
 * update yields EmailSuccessResult, while HTTP, I/O and ApiError failures each become a
 * PasswordFailure, and only the HTTP case can carry per-field messages.
 */
package app.account2

import app.crash.CrashReporter
import app.user.repository.UserRepository
import logging.Logger2
import com.google.android.gms.internal.measurement.B_2
import retrofit2.HttpException
import java.io.IOException
import api.ApiError

class ChangePasswordUseCase(
    private val repository: UserRepository,
    private val errorMapper: B_2,
    private val crashReporter: CrashReporter
) {
    suspend fun changePassword(currentPassword: String, newPassword: String): PasswordResult {
        return try {
            repository.updatePassword(oldPassword = currentPassword, newPassword = newPassword)
            EmailSuccessResult
        } catch (exception: HttpException) {
            Logger2.log()
            crashReporter.report(exception)
            // Descriptions are looked up under the "currentPassword" and "newPassword" keys; each
            // stays null when the mapped response or that entry is missing.
            val response = errorMapper.k(exception)

            PasswordFailure(
                response?.findErrorByCode("currentPassword")?.description,
                response?.findErrorByCode("newPassword")?.description,
            )
        } catch (exception: IOException) {
            // I/O failures are logged but not sent to the crash reporter, unlike the other two
            // cases.
            Logger2.log()
            PasswordFailure(null, null)
        } catch (exception: ApiError) {
            Logger2.log()
            crashReporter.report(exception)
            PasswordFailure(null, null)
        }
    }
}
