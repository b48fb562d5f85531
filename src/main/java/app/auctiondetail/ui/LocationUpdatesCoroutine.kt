package app.auctiondetail.ui

import androidx.navigation.ActionOnlyNavDirections
import app.auction.mapper.Auction
import app.favorites.AuctionDetailActions
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R
import stream.refreshAuction

/**
 * Streams location updates for the given auction to the view model's listeners.
 */
internal suspend fun AuctionDetailViewModel.locationUpdatesCoroutine(
    currentAuction: Auction,
    isLocationAuction: Boolean,
) {
    // Listeners are passed by position: updates, then errors, then completion.
    dateFormatter.refreshAuction(
        currentAuction,
        isLocationAuction,
        locationUpdatesListener,
        locationUpdatesErrorListener,
        locationUpdatesCompletedListener,
    )
}

/** Done: the detail is loaded again for its current key, so its lists show the new state. */
internal val AuctionDetailViewModel.locationUpdatesListener: () -> Unit
    get() = { eventLiveData.postValue(eventLiveData.value) }

/** No user is logged in: the login screens open, as for a direct buy. */
internal val AuctionDetailViewModel.locationUpdatesErrorListener: (Auction) -> Unit
    get() = { navigator.navigate(ShowMessageEvent(ActionOnlyNavDirections(R.id.action_auction_detail_to_login_graph))) }

/** Refused: the generic error is shown. */
internal val AuctionDetailViewModel.locationUpdatesCompletedListener: (AuctionDetailActions) -> Unit
    get() = { dialogLiveData.postValue(ActionWrapper(AppResource(R.string.error_somethingwentwrong))) }

/** The favourite switch of an auction listed on the detail page, as the action dispatcher launches it. */
class LocationUpdatesCoroutine(
    private val auction: Auction,
    private val viewModel: AuctionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.locationUpdatesCoroutine(auction, favorite)
}
