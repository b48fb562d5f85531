package app.gallevik

import api.ApiError
import app.user.repository.UserRepository
import com.google.android.gms.internal.measurement.B_2
import retrofit2.HttpException
import java.io.IOException

/**
 * Changes the customer's phone number (the injection graph's login interactor): the new number stays unverified
 * until its code is entered ([PhoneSuccess]); a number of another account is refused as a conflict with the server's
 * message ([PhoneNumberInUse]), any other refusal is a [PhoneFailure]. [isVoice] (the code by a call instead of a
 * text message) is not part of the change request; [keepInUse] asks the server not to refuse a number of another
 * account.
 */
class AvailabilityChecker(private val repository: UserRepository, private val errorParser: B_2) {
    suspend fun checkAvailability(phoneNumber: String, isVoice: Boolean, keepInUse: Boolean = false): PhoneVerificationResult = try {
        PhoneSuccess(repository.updatePhoneNumber(phoneNumber, autoAssociate = keepInUse))
    } catch (exception: HttpException) {
        val message = errorParser.k(exception)?.errors?.firstOrNull()?.description
        if (exception.code() == 409 && message != null) PhoneNumberInUse(message) else PhoneFailure(message)
    } catch (exception: ApiError) {
        PhoneFailure(exception.message)
    } catch (exception: IOException) {
        PhoneFailure(null)
    }
}
