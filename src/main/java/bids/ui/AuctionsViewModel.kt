package bids.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.auction.mapper.Auction
import app.auction.state.AuctionSnapshot
import app.auction.state.BidRequestHandler
import app.auction.ui.BaseViewModel
import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.category3.ScreenAnalyticsTracker
import app.events2.EventDispatcher
import app.observer.ActionWrapper
import app.platform.PlatformAdapter
import app.time.ServerTimeSource
import com.brasario.components.ui.toggle.ToggleComponent.Toggle
import navigation.Navigator
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions
import registration.remote.CurrentUserUseCase
import timeutil.AuctionTimeUtils

internal class AuctionsViewModel(
    val settings: EventDispatcher,
    currentUserUseCase: CurrentUserUseCase,
    val bidStatusRepository: BidRequestHandler,
    @JvmField val navigator: Navigator,
    val eventSender: PlatformAdapter,
    val timeProvider: ServerTimeSource,
    val auctionTracker: ScreenAnalyticsTracker,
    val auctionsSnapshotUseUseCase: AuctionSnapshot
) : BaseViewModel() {

    /**
     * Setting Unit again still emits, so every call re-runs switchMap and fetches recent auctions
     * again.
     */
    val refreshTrigger = MutableLiveData<Unit>()

    private val userLiveData =
        currentUserUseCase().asLiveData()

    val bidStatus = MutableLiveData<ActionWrapper<Any>>()

    private val recentAuctions: LiveData<Result> =
        refreshTrigger.switchMap { settings.recentAuctions() }

    val mergedAuctions = MediatorLiveData<Result>()

    val uiState = mergedAuctions.map(RecentAuctionMapper)

    val userAuctions =
        userLiveData.switchMap { user -> auctionsSnapshotUseUseCase(user) }

    /**
     * Keyed by lotId, as withBidPositions looks positions up by it.
     */
    val bidPositions = mutableMapOf<Any?, Int>()
    val selectedToggle = MutableLiveData<Toggle>()

    init {
        // Recent auctions are the only source, so mergedAuctions mirrors every result it emits.
        mergedAuctions.addSource(recentAuctions) { result ->
            mergedAuctions.value = result
        }
    }

    fun requestRefresh() {
        refreshTrigger.value = Unit
    }

    fun onToggleSelected(selection: Toggle) {
        selectedToggle.value = selection
        // The toggle is stored even before a successful load; without one, no refresh happens.
        val auctions = (mergedAuctions.value as? SuccessResult)?.data as? RecentAuctions ?: return
        // Refreshes only when some active auction's expiry falls within the AuctionTimeUtils
        // window.
        if (auctions.active.any { auction -> AuctionTimeUtils.isWithinWindow(timeProvider, auction.auction.expireTime) }) {
            requestRefresh()
        }
    }

    fun onAuctionSelected(auction: Auction) {

        val active = ((mergedAuctions.value as? SuccessResult)?.data as? RecentAuctions)
            ?.active
            ?.map { it.auction } ?: emptyList()

        val historic = ((mergedAuctions.value as? SuccessResult)?.data as? RecentAuctions)
            ?.historic
            ?.mapNotNull { it.reopenedAuction } ?: emptyList()

        // Active wins when an auction is in both lists; an auction in neither is tracked with a
        // null section.
        val section = when {
            auction in active -> active
            auction in historic -> historic
            else -> null
        }

        auctionTracker.trackAuctionClick(
            auction,
            section,
            null,
            "ActiveBids"
        )
    }

    /** A past bid's reopened auction is chosen (the click tracked), before its detail screen opens. */
    fun selectAuction(auction: Auction) = onAuctionSelected(auction)

    fun withBidPositions(auctions: RecentAuctions): RecentAuctions {
        // Only active auctions are updated; a lot with no stored position gets a null bidPosition.
        return auctions.copy(active = auctions.active.map { it.copy(selectedBid = bidPositions[it.auction.lotId]) } )
    }
}
