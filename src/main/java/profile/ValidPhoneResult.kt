/*
 * Saves personal info and maps each outcome to a PersonalInfoResult: an ApiError keeps its
 * message, an HTTP error is searched for firstName and lastName field errors, and an IOException
 * fails with no message. Any other exception reaches the caller.
 */
package profile

import api.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.B_2
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import java.io.IOException
import retrofit2.HttpException

/** The outcome of saving the profile's names and personal details. */
sealed class PersonalInfoResult

data class InvalidPersonalInfo(val firstNameError: String?, val lastNameError: String?) : PersonalInfoResult()

object PersonalInfoSaved : PersonalInfoResult()

data class PersonalInfoFailed(val message: String?) : PersonalInfoResult()

/** Saves personal details through the user repository; names the server refuses come back as field errors. */
class ValidPhoneResult(private val repository: UserRepository, private val errorParser: B_2) {
    suspend fun save(personalInfo: PersonalInfo): PersonalInfoResult = try {
        repository.updatePersonalInfo(personalInfo)
        PersonalInfoSaved
    } catch (e: ApiError) {
        PersonalInfoFailed(e.message)
    } catch (e: HttpException) {
        val errors = errorParser.k(e)?.errors.orEmpty()
        val firstName = errors.firstOrNull { it.context == "firstName" }?.description
        val lastName = errors.firstOrNull { it.context == "lastName" }?.description
        // Example: errors on lastName and email give InvalidPersonalInfo(null, the lastName text);
        // an error only on email gives PersonalInfoFailed with that text; no errors at all give
        // PersonalInfoFailed(null).
        if (firstName != null || lastName != null) InvalidPersonalInfo(firstName, lastName)
        else PersonalInfoFailed(errors.firstOrNull()?.description)
    } catch (e: IOException) {
        PersonalInfoFailed(null)
    }
}
