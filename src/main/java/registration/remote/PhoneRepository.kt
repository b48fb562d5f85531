package registration.remote

import api.ApiError
import app.user.repository.UserRepository
import java.io.IOException
import retrofit2.HttpException

/** The phone number store that the complete-profile and phone verification view models are handed. */
class PhoneRepository(private val repository: UserRepository) {
    /** Asks the server to text a new code to [phoneNumber]: done, or refused (with the server's message when it gave one). */
    suspend fun requestNewCode(phoneNumber: String?): PhoneResult = try {
        repository.requestNewCode(phoneNumber.orEmpty())
        PhoneResultOk
    } catch (refused: ApiError) {
        PhoneResultError(refused.message)
    } catch (failed: HttpException) {
        PhoneResultError(null)
    } catch (failed: IOException) {
        PhoneResultError(null)
    }
}
