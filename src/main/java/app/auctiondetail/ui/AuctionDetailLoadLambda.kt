package app.auctiondetail.ui

import app.auction.mapper.AuctionDetail
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import nl.brasario.auctionplatform.features.auctiondetail.model.copy
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * Flow transformations of the auction detail screen, selected by [caseId].
 * Each case re-emits a derived flow for the latest upstream value.
 */
class AuctionDetailLoadLambda(
    private val caseId: Int,
    private val viewModel: AuctionDetailViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?, viewModel: AuctionDetailViewModel, caseId: Int) : this(caseId, viewModel)

    /**
     * Each caseId must match the type of value it receives; a mismatch throws ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseId) {
            0 -> {
                val result = value as AuctionDetailResult
                // Every pollTicker tick re-emits the result with the push setting it holds, so
                // collectors show the setting's current state without a new load.
                collector.emitAll(viewModel.pollTicker.map { enabled ->
                    result.copy(AuctionDetail.copy(result.auctionDetail, null, null, null, enabled as Boolean, null, 1048576 or 4194304 or 536870912, 32))
                })
            }
            1 -> {
                val auctions = value as List<*>
                collector.emitAll(viewModel.userStore.observeAuctions(auctions))
            }
            2 -> {
                val auction = value as AuctionDetail
                collector.emitAll(viewModel.regionHelper.remainingTime(auction))
            }
            else -> {
                val user = value as User
                // Pairs every detail emitted with the user this call received.
                collector.emitAll(viewModel.detailFlow().map { it to user })
            }
        }
    }
}
