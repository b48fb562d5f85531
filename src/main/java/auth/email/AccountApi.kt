package auth.email

import api.ApiError
import com.brasario.models.user.api.CheckEmailRequest
import com.brasario.models.user.api.PhoneNumberInUseRequest
import com.brasario.models.user.api.PhoneNumberInUseResponse
import nl.brasario.auctionplatform.features.account.AccountApiService
import nl.brasario.auctionplatform.features.account.model.EmailResult

/** The account checks of the server; a response without data is an ApiError. */
class AccountApi(private val service: AccountApiService) {

    /** An address in use leads to login, any other to registration. */
    suspend fun checkEmail(request: CheckEmailRequest): EmailResult {
        val response = service.checkEmail(request).data ?: throw ApiError("Expected data is null")
        return EmailResult(
            request.email,
            if (response.isEmailInUse) EmailResult.Direction.LOGIN else EmailResult.Direction.REGISTER
        )
    }

    suspend fun checkPhoneNumberInUse(request: PhoneNumberInUseRequest): PhoneNumberInUseResponse =
        service.checkPhoneNumberInUse(request).data ?: throw ApiError("Expected data is null")
}
