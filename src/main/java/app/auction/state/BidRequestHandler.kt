/*
 * Places bids and direct-deal purchases through the auction repository and turns their outcomes
 * into result types. A bid makes one request. On success it logs a PlaceBidEvent and then starts a
 * per-lot service; on failure it logs a PlaceBidFailedEvent and returns BidFailed. HTTP and
 * ApiError failures also go to the crash reporter, while IO failures go only to the log. Any other
 * exception propagates.
 */
package app.auction.state

import app.analytics.Tracker
import app.auction.mapper.Auction
import app.continuations.AuctionRepository
import app.crash.CrashReporter
import app.messaging.AppDelegate
import app.network.ApiError
import bid.BidFailure
import bid.BidSuccess
import bid.DirectDealResult
import analytics.events.PlaceBidEvent
import analytics.events.PlaceBidFailedEvent
import com.google.android.gms.internal.measurement.B_2
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class BidRequestHandler(
    private val auctionApi: AuctionRepository,
    private val lotRepository: AppDelegate,
    private val serviceHolder: B_2,
    private val analytics: Tracker,
    private val crashReporter: CrashReporter,
) {

    suspend fun placeBidWithRetry(
        auction: Auction,
        bidAmount: Int,
        bidderInfo: BidderInfo
    ): PlaceBidResult {
        return try {
            // maxBid receives the auction's current highestBidAmount.
            val response = auctionApi.placeBid(
                lotId = auction.lotId,
                amount = bidAmount,
                maxBid = auction.highestBidAmount
            )
            // The response's toString text becomes the event's result field.
            trackBidSuccess(auction, bidAmount, response.toString(), bidderInfo)
            // Runs only after the request succeeds and the success event is tracked.
            lotRepository.startGalmeLinService(
                lotId = auction.lotId
            )
            return BidAccepted
        } catch (e: HttpException) {
            // The message is the description of the first entry in errors on the value k returns;
            // a null anywhere in that chain gives null.
            val error = serviceHolder.k(e)
            val description = error?.errors?.firstOrNull()?.description
            trackBidFailure(auction, bidAmount, description, bidderInfo)
            crashReporter.record(e)
            return BidFailed(description)
        } catch (e: IOException) {
            // IO failures are not sent to the crash reporter and return no message to the caller,
            // though the tracked event keeps it.
            Timber.w(e.message.orEmpty())
            trackBidFailure(auction, bidAmount, e.message, bidderInfo)
            return BidFailed(null)
        } catch (e: ApiError) {
            Timber.w(e.message.orEmpty())
            // The exception message is tracked, but BidFailed carries null.
            trackBidFailure(auction, bidAmount, e.message, bidderInfo)
            crashReporter.record(e)
            return BidFailed(null)
        }
    }

    /**
     * Buys the lot's direct deal. HTTP, IO and ApiError failures become BidFailure (an HTTP error
     * with the first description its body gives); any other exception propagates.
     */
    suspend fun placeBid(lotId: String, productId: String): DirectDealResult =
        try {
            BidSuccess(auctionApi.directBuy(lotId, productId))
        } catch (e: HttpException) {
            crashReporter.record(e)
            BidFailure(serviceHolder.k(e)?.errors?.firstOrNull()?.description)
        } catch (e: IOException) {
            Timber.w(e.message.orEmpty())
            BidFailure(null)
        } catch (e: ApiError) {
            Timber.w(e.message.orEmpty())
            crashReporter.record(e)
            BidFailure(null)
        }

    /**
     * Arguments go in the constructor's order: amount, product information, lot, failure message,
     * source, direct-buy flag.
     */
    private fun trackBidFailure(auction: Auction, bidAmount: Int, message: String?, bidderInfo: BidderInfo) {
        analytics.trackEvent(
            PlaceBidFailedEvent(
                bidAmount,
                auction.productInformation,
                auction.lotId,
                message,
                bidderInfo.source,
                auction.directBuyEnabled
            )
        )
    }

    private fun trackBidSuccess(auction: Auction, bidAmount: Int, result: String, bidderInfo: BidderInfo) {
        analytics.trackEvent(
            PlaceBidEvent(
                bidAmount,
                auction.productInformation,
                result,
                auction.lotId,
                bidderInfo.source,
                auction.directBuyEnabled,
            )
        )
    }
}
