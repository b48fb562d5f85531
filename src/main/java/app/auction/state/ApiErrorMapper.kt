package app.auction.state

import api.ApiError
import app.continuations.AuctionRepository
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import java.io.IOException
import logging.AuctionLogger
import retrofit2.HttpException

internal class ApiErrorMapper(
    private val api: AuctionRepository,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {
    /**
     * Only an HttpException has its body parsed. IOException and ApiError both give
     * InvalidPhoneResult(null).
     */
    suspend fun submitAndMapErrors(uuid: String): PhoneValidationResult =
        try {
            api.buyLaughingSecond(uuid)

            ValidPhoneResult.SUCCESS
        } catch (e: IOException) {
            AuctionLogger.error()
            crashReporter.report(e)

            InvalidPhoneResult(null)
        } catch (e: ApiError) {
            AuctionLogger.error()

            InvalidPhoneResult(null)
        } catch (e: HttpException) {
            AuctionLogger.error()
            crashReporter.report(e)

            val response = errorParser.k(e)
            // An "ORD024" code anywhere in the list maps to KNOWN_ERROR. Otherwise the first
            // error's description is passed on, or null when the body cannot be parsed.
            val error = response?.errors?.firstOrNull { it.code == "ORD024" }
            val message = response?.errors?.firstOrNull()?.description

            when {
                error != null -> ValidPhoneResult.KNOWN_ERROR
                else -> InvalidPhoneResult(message)
            }
        }
}
