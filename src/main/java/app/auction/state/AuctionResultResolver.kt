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
import composite.CompositeDependency
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class AuctionResultResolver(
    private val auctionApi: AuctionRepository,
    private val auctionSocketListener: LotDataSource,
    private val biddingRepository: PhoneExtensionResolver,
    private val userRepository: UserRepository,
    private val scheduler: FavoritesStore,
    private val timeProvider: ServerTimeSource,
    private val lotRepository: CompositeDependency,
) {

    suspend fun resolveClosedAuction(
        closedAuction: AuctionDetailResult.Closed,
        deferredConfig: MutableSharedFlow<AuctionDetailResult.Closed>
    ): AuctionDetailResult {
        // Only the current user value is taken; later user updates do not change this result.
        val events = userRepository.getUserFlow().first()

        val closed = closedAuction.copy(
            currentUser = events
        )

        // Only a bidder who lost gets the laughing-second offer, priced at the highest bid plus 2
        // (a top bid of 40 gives 42). An empty bid list throws IllegalStateException.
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
        // An auction already past its expiry skips the open state and goes straight to Closing.
        if (!AuctionTimeUtils.isExpired(timeProvider, auctionDetail.auctionDetail.expireTime)) {
            collector.emit(auctionDetail)
        }
        while (!AuctionTimeUtils.isExpired(timeProvider, auctionDetail.auctionDetail.expireTime)) {
            // Sleeps only to the next 500 ms boundary and then rechecks server time. For example,
            // 1,730 ms left waits 230 ms. A zero remainder yields instead, since delay(0) does not
            // suspend.
            val instant = (auctionDetail.auctionDetail.expireTime.time - timeProvider.getServerTime().time)
                .coerceAtLeast(0L) % 500
            if (instant <= 0L) yield()
            delay(instant)
        }

        collector.emit(AuctionDetailResult.Closing(auctionDetail.auctionDetail))
    }
}
