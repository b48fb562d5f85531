package app.account2

import app.crash.CrashReporter
import app.user.repository.UserRepository
import app.util.logging.LoggerHolder
import com.google.android.gms.internal.measurement.B_2
import retrofit2.HttpException
import java.io.IOException
import app.api.ApiError

class ChangePasswordUseCase(
    private val repository: UserRepository,
    private val errorMapper: B_2,
    private val crashReporter: CrashReporter
) {
    suspend fun changePassword(currentPassword: String, newPassword: String): EmailResult {
        return try {
            repository.updatePassword(currentPassword = currentPassword, newPassword = newPassword)
            EmailSuccessResult
        } catch (exception: HttpException) {
            LoggerHolder.log()
            crashReporter.report(exception)
            val response = errorMapper.k(exception)

            // Field errors are looked up by code in the mapped body; a null mapping or an absent
            // code leaves that field's error null.
            PasswordFailure(
                currentPasswordError = response?.findErrorByCode("currentPassword")?.description,
                newPasswordError = response?.findErrorByCode("newPassword")?.description,
            )
        } catch (exception: IOException) {
            // Network failures are logged but not sent to the crash reporter, and carry no field
            // errors.
            LoggerHolder.log()
            PasswordFailure(newPasswordError = null, currentPasswordError = null)
        } catch (exception: ApiError) {
            LoggerHolder.log()
            crashReporter.report(exception)
            PasswordFailure(newPasswordError = null, currentPasswordError = null)
        }
    }
}
