package app.auction.state

import app.auction.mapper.AuctionDetail
import app.settings.PhoneExtensionResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timing.remainingMillis
import utils.ContextValidator

// Emits the remaining whole seconds until the auction expires, waiting out the sub-second rest in between.
internal suspend fun FlowCollector<Long>.countdown(
    clock: PhoneExtensionResolver,
    auction: AuctionDetail
) {
    // The do-while always emits at least once, so an already expired auction still emits 0 and
    // completes.
    do {
        val remainingMillis = ContextValidator.atLeast(
            clock.timeSource.remainingMillis(auction.expireTime.time),
            0L
        )
        emit(remainingMillis / 1000)
        // For example, with 2500 ms left it emits 2 and waits 500 ms, so the next read lands near
        // a whole second.
        if (remainingMillis > 0L) delay(remainingMillis % 1000)
    } while (remainingMillis > 0L)
}
