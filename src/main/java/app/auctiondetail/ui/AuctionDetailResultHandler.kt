/*
 * Applies each loaded detail result to the view model. The wrapper class lets the handler be
 * passed wherever a suspend (Any?) -> Unit is expected. The lot id and current auction are updated
 * first for every result. Only then does the code branch on the result's kind, so both the
 * countdown and the closing job see the new lot.
 */
package app.auctiondetail.ui

import androidx.lifecycle.viewModelScope
import app.observer.ActionWrapper
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * Applies a loaded AuctionDetailResult: stores the lot, starts the next-lot countdown
 * or the laughing-second job, and loads the location when the lot has entries for it.
 */
internal suspend fun AuctionDetailViewModel.auctionDetailResultHandler(
    action: AuctionDetailResult,
) {
    selectedErpProductId = action.auctionDetail.erpProductId
    refreshTicker.emit(action.auctionDetail.erpProductId)
    currentAuction = action.auctionDetail

    when(action) {
        is AuctionDetailResult.Closed -> {
            timerLiveData.value = ActionWrapper(Unit)
            when {
                !action.didWinAuction && action.hasNextLot -> {
                    // The earlier navigation job is cancelled first so that only one countdown
                    // runs at a time.
                    navigationJob?.cancel()
                    navigationJob = viewModelScope.launch {
                        countdownJob()
                    }
                    // invokeOnCompletion also fires when the job is cancelled, so a later cancel
                    // of this job still leads to loadNextLot.
                    navigationJob?.invokeOnCompletion {
                        loadNextLot()
                    }
                }
                else -> navigationJob?.cancel()
            }
        }
        is AuctionDetailResult.LaughingSecond -> {
            // Any earlier closing countdown is cancelled before a new one is launched, so at most
            // one runs.
            dialogJob?.cancel()
            pageSizeLiveData.value = 30
            dialogJob = viewModelScope.launch {
                closeAuctionCountdownJob(action)
            }
        }
        else -> { }
    }

    // pollTicker gets a value only while it has nothing cached for replay, so later results never
    // push the setting again.
    if (pollTicker.replayCache.isEmpty())
        pollTicker.tryEmit(action.auctionDetail.auctionOfTheDayPushSettingEnabled)

    // Location loading runs only when map is non-null and non-empty. It is launched rather than
    // awaited, so the handler returns straight away.
    if (!action.auctionDetail.map.isNullOrEmpty()) viewModelScope.launch {
        loadLocationLambda()
    }
}

/** The handler as the detail's load hands each result to it (onEach). */
class AuctionDetailResultHandler(
    private val viewModel: AuctionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    /**
     * The completion argument is ignored, and a result that is not an AuctionDetailResult throws
     * ClassCastException.
     */
    override suspend fun invoke(result: Any?) = viewModel.auctionDetailResultHandler(result as AuctionDetailResult)
}
