/*
 * Derives the auction detail screen's next state from socket events, the user and the clock. Bid
 * and closing events return a new result for the shown lot, or the old one when the event concerns
 * another lot. resolveClosedAuction attaches the user to a Closed result and may turn it into
 * LaughingSecond. awaitAuctionClosing emits the Open state, waits for the server-time expiry, then
 * emits Closing.
 */
package app.auction.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import app.continuations.AuctionRepository
import app.socket.LotDataSource
import app.settings.PhoneExtensionResolver
import app.user.repository.UserRepository
import app.time.ServerTimeSource
import flow.ClosingState
import timeutil.AuctionTimeUtils
import fetch.FavoritesStore
import app.auction.event.AuctionClosedEvent
import app.auction.event.BidUpdateEvent
import app.auction.mapper.AuctionDetail
import app.auction.mapper.BidRecord
import app.messaging.AppDelegate
import nl.brasario.auctionplatform.features.auctiondetail.model.copy
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class AuctionResultResolver(
    @JvmField val repository: AuctionRepository,
    @JvmField val socket: LotDataSource,
    @JvmField val biddingRepository: PhoneExtensionResolver,
    @JvmField val userRepository: UserRepository,
    @JvmField val sessionStore: FavoritesStore,
    private val timeProvider: ServerTimeSource,
    @JvmField val messaging: AppDelegate,
) {

    /** The lots whose socket rooms the detail listens to: the shown lot's. */
    fun getLotId(result: AuctionDetailResult): Collection<String> = listOf(result.auctionDetail.lotId)

    /**
     * A bid placed on the lot: it heads the bid history and sets the highest bid. A bid on
     * another lot, or one already in the history, leaves the result as it is.
     */
    fun onBidUpdated(event: BidUpdateEvent, result: AuctionDetailResult): AuctionDetailResult {
        val detail = result.auctionDetail
        val bid = event.bid
        // Bids are matched by id, so a repeated socket message does not add a duplicate entry.
        if (bid.lotId != detail.lotId || detail.bidHistory.any { (it as BidRecord).id == bid.id }) return result
        val bids = ArrayList<Any?>(detail.bidHistory.size + 1).apply { add(bid); addAll(detail.bidHistory) }
        return result.copy(AuctionDetail.copy(detail, null, bid.price, bids, false, null, 1048576, 8 or 32))
    }

    /**
     * The lot closed: its final bids, and Closed with the winner and whether a next lot follows
     * (the laughing second is offered when runners-up qualify).
     */
    fun onAuctionClosed(event: AuctionClosedEvent, result: AuctionDetailResult): AuctionDetailResult {
        val detail = result.auctionDetail
        if (event.lotId != detail.lotId) return result
        val bids = ArrayList<Any?>(event.bids)
        // Event bids of 100 and 120 give 120; an empty list keeps the detail's current highest
        // bid.
        val highest = bids.maxOfOrNull { (it as BidRecord).price } ?: detail.highestBidAmount
        val closed = AuctionDetail.copy(detail, null, highest, bids, false, null, 1048576, 8 or 32)
        return AuctionDetailResult.Closed(closed, event.customer, null, event.hasNextLot, laughingSecondEligible = event.allowLaughingSecond)
    }

    suspend fun resolveClosedAuction(
        closedAuction: AuctionDetailResult.Closed,
        deferredConfig: MutableSharedFlow<AuctionDetailResult.Closed>
    ): AuctionDetailResult {
        // Suspends until the user flow emits once, then uses that first value.
        val events = userRepository.getUserFlow().first()

        val closed = closedAuction.copy(
            currentUser = events
        )

        // All three flags must hold; a winner or a non-bidder gets the Closed result with the user
        // attached.
        return if (closed.laughingSecondAvailable && closed.didPlaceBid && !closed.didWinAuction) {
            /* Did place bid but did not receive product */
            val amount = closedAuction.auctionDetail.bidHistory.maxByOrNull { it.price }
                ?: error("Should have a max bid")
            AuctionDetailResult.LaughingSecond(
                price = amount.price + 2,
                closingState = ClosingState(deferredConfig),
                hasNextLot = closedAuction.hasNextLot,
                auctionDetail = closedAuction.auctionDetail
            )
        } else closed
    }

    suspend fun awaitAuctionClosing(collector: FlowCollector<AuctionDetailResult>, auctionDetail: AuctionDetailResult.Open) {
        // An auction already expired on entry skips the Open emission and goes straight to
        // Closing.
        if (!AuctionTimeUtils.isExpired(timeProvider, auctionDetail.auctionDetail.expireTime)) {
            collector.emit(auctionDetail)
        }
        while (!AuctionTimeUtils.isExpired(timeProvider, auctionDetail.auctionDetail.expireTime)) {
            // Waits in steps of the remaining time modulo 500 ms and rechecks expiry after each
            // step. With 1,730 ms left it sleeps 230 ms, then about 500 ms at a time; when the
            // remainder lands on 0 it yields instead of sleeping.
            val instant = (auctionDetail.auctionDetail.expireTime.time - timeProvider.getServerTime().time)
                .coerceAtLeast(0L) % 500
            if (instant <= 0L) yield()
            delay(instant)
        }

        // Closing wraps the same detail the Open state carried.
        collector.emit(AuctionDetailResult.Closing(auctionDetail.auctionDetail))
    }
}
