/*
 * Submits a claim for one auction id through the preferences object and turns the outcome into
 * screen state. A failure publishes an error resource, a closed outcome calls closeAuction on the
 * held LaughingSecond result, and a skipped one only logs.
 */
package app.auctiondetail.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import usecase.ClaimFailure
import usecase.ClaimOutcome

/**
 * Claims the laughing second of an auction and handles the outcome.
 */
class HandleAuctionResultLambda(
    private val viewModel: AuctionDetailViewModel,
    private val auctionId: String,
    private val auction: AuctionDetailResult.LaughingSecond,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.preferences.submitAndMapErrors(auctionId)) {
            is ClaimFailure -> {
                // The failure's own message is shown when present; only a null message falls back
                // to the resource.
                viewModel.errorLiveData.value =
                    // 2132017251: generic error string resource
                    result.message?.let { PlainResource(it) } ?: AppResource(2132017251)
            }

            ClaimOutcome.Closed -> {
                auction.closeAuction()
            }

            ClaimOutcome.Skipped -> {
                logger.Logger2.debug(emptyArray())
            }
        }
    }
}
