/*
 * Runs a direct buy for a lot and turns the outcome into a Success holding an order id, or a
 * Failure holding an optional error description. fetchAuction opens a coroutine scope and invokes
 * FetchAuctionWithErrors. That starts FetchAuctionDetail in an async child that reads from a new
 * shared flow, emits the repository's direct-buy result into that flow, and awaits the child's
 * order id. HttpException, IOException and ApiError become a Failure.
 */
package app.order

import alarm.AppComponentHolder
import app.continuations.AuctionRepository
import app.collections2.CollectionPlus
import com.google.android.gms.internal.measurement.B_2
import flow.CoroutineUtils
import api.ApiError
import crash.CrashReporter
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import retrofit2.HttpException
import java.io.IOException

/** The lot's purchase: an [OrderResult] of the direct buy for [lotId] and [option]. */
suspend fun AppComponentHolder.fetchAuction(lotId: String, option: String): OrderResult =
    coroutineScope { FetchAuctionWithErrors(this@fetchAuction, lotId, option)(this) as OrderResult }

class FetchAuctionWithErrors(
    private val deps: AppComponentHolder,
    private val itemId: String,
    private val option: String
) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        // The detail chain started below reads this flow, so it must exist before the async block
        // starts.
        val emitter = CoroutineUtils.createSharedFlow(1, 0, 0, 6)
        val innerDeferred = scope.async {
            FetchAuctionDetail(deps, emitter).invoke()
        }

        // Give the async block a chance to start before emitting
        yield()

        return try {
            val fResult: Any = (deps.first as AuctionRepository).directBuy(itemId, option)
            emitter.emit(fResult)
            val err = innerDeferred.await() as String
            Success(err)
        } catch (e: HttpException) {
            (deps.fifth as CrashReporter).report(e)
            // Only the first parsed error's description reaches Failure. It is null when the parse
            // result, its errors or that first error is missing.
            val response = (deps.second as B_2).k(e)
            val errors = response?.errors
            val first = errors?.let { CollectionPlus.firstOrNull(it) }
            val desc = first?.description
            Failure(desc)
        } catch (e: IOException) {
            Logger2.log()
            Failure(null)
        } catch (e: ApiError) {
            Logger2.log()
            (deps.fifth as CrashReporter).report(e)
            Failure(null)
        } finally {
            // Cancelling here stops the child whenever the try is left early, including on
            // exceptions that are not caught, so coroutineScope does not keep waiting on it.
            innerDeferred.cancel(null)
        }
    }
}
