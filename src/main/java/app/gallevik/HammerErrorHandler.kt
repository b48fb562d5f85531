package app.gallevik

import api.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.B_2
import retrofit2.HttpException
import java.io.IOException

/**
 * Changes the customer's e-mail address (the injection graph's e-mail checker): the new address stays unverified until
 * its confirmation link is opened ([EmailSuccess]); a refusal gives the server's message ([EmailFailure]).
 */
class HammerErrorHandler(private val repository: UserRepository, private val errorParser: B_2) {
    suspend fun fetchWithErrorMessage(email: String?): EmailVerificationResult = try {
        EmailSuccess(repository.updateEmail(email.orEmpty()) ?: email.orEmpty())
    } catch (exception: HttpException) {
        EmailFailure(errorParser.k(exception)?.errors?.firstOrNull()?.description)
    } catch (exception: ApiError) {
        EmailFailure(exception.message)
    } catch (exception: IOException) {
        EmailFailure(null)
    }
}
