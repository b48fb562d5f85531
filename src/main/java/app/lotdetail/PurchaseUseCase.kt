package app.lotdetail

import app.messaging.TaggedHolder
import app.download.DownloadResult
import app.result.Failure
import app.result.UrlSuccess
import com.google.android.gms.internal.measurement.J1_2
import kotlinx.coroutines.CancellationException

/**
 * The lot helper's purchase of an order: its payment link through the checkout service that the
 * helper's first value holds, or [Failure] when the link can't be had.
 */
suspend fun J1_2.n(orderId: String): DownloadResult = try {
    UrlSuccess((a as TaggedHolder).fetchPaymentLink(orderId))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Failure.INSTANCE
}

/** The same payment link, under the name the orders list's details request calls. */
suspend fun J1_2.load(orderId: String): DownloadResult = n(orderId)

/** The same payment link, under the name the auction detail's pay (LoadMessageJob, the winner's dialog) calls. */
suspend fun J1_2.loadMessage(orderId: String): DownloadResult = n(orderId)
