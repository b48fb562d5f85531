package app.auction.state

import api.ApiError
import app.continuations.AuctionRepository
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import java.io.IOException
import logging.AuctionLogger
import retrofit2.HttpException
import usecase.ClaimFailure
import usecase.ClaimOutcome
import usecase.ClaimResult

class ApiErrorMapper(
    private val api: AuctionRepository,
    private val errorParser: B_2,
    private val crashReporter: CrashReporter
) {
    /**
     * Claims the lot's laughing second. Only an HttpException has its body parsed. IOException and
     * ApiError both give ClaimFailure(null).
     */
    suspend fun submitAndMapErrors(uuid: String): ClaimResult =
        try {
            api.buyLaughingSecond(uuid)

            ClaimOutcome.Closed
        } catch (e: IOException) {
            AuctionLogger.error()
            crashReporter.report(e)

            ClaimFailure(null)
        } catch (e: ApiError) {
            AuctionLogger.error()

            ClaimFailure(null)
        } catch (e: HttpException) {
            AuctionLogger.error()
            crashReporter.report(e)

            val response = errorParser.k(e)
            // An "ORD024" code anywhere in the list maps to Skipped. Otherwise the first
            // error's description is passed on, or null when the body cannot be parsed.
            val error = response?.errors?.firstOrNull { it.code == "ORD024" }
            val message = response?.errors?.firstOrNull()?.description

            when {
                error != null -> ClaimOutcome.Skipped
                else -> ClaimFailure(message)
            }
        }
}
