package bids.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auction.mapper.Auction
import app.auction.state.AuctionSnapshot
import app.auction.state.BidRequestHandler
import app.auction.ui.BaseViewModel
import app.auction.ui.ErrorResult
import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.category3.ScreenAnalyticsTracker
import app.events2.EventDispatcher
import app.injection.AuctionDetailArgs
import app.injection.SingleCategoryArgs
import app.ui3.AuctionMapper
import app.observer.ActionWrapper
import app.platform.PlatformAdapter
import app.time.ServerTimeSource
import com.brasario.components.ui.toggle.ToggleComponent.Toggle
import com.brasario.models.auction.category.Category
import kotlinx.coroutines.launch
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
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

    /** The live bids page's data: the active bids with the signed-in user, or an error without one. */
    val activeBids: LiveData<Result> = userLiveData.switchMap { user ->
        if (user == null) MutableLiveData(ErrorResult(Exception("User not found")))
        else mergedAuctions.map { if (it is SuccessResult) SuccessResult(ActiveBidsAndUser(user, (it.data as RecentAuctions).active)) else it }
    }

    /** The past bids page's data: the historic bids. */
    val historicBids: LiveData<Result> = mergedAuctions.map { HistoricBidsMapper.INSTANCE.invoke(it) as Result }

    /** The category of all auctions, which the empty live list links to (set by the graph). */
    @JvmField var allAuctions: Category? = null

    /**
     * Keyed by lotId, as withBidPositions looks positions up by it.
     */
    val bidPositions = mutableMapOf<Any?, Int>()
    val selectedToggle = MutableLiveData<Toggle>()

    init {
        // Recent auctions are the only source, so mergedAuctions mirrors every result it emits, a
        // loaded one with the bids chosen so far.
        mergedAuctions.addSource(recentAuctions) { result ->
            mergedAuctions.value = ((result as? SuccessResult)?.data as? RecentAuctions)?.let { SuccessResult(withBidPositions(it)) } ?: result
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

    /**
     * Keeps the amount chosen for [auction]'s next bid; the bids loaded next show it. The list is not
     * sent again here: a card tells its amount while the list binds it, when the list may not change.
     */
    fun updateSelectedBid(position: Int, auction: Auction) {
        bidPositions[auction.lotId] = position
    }

    /** Bids [amount] on [auction]. */
    fun placeBid(amount: Int, auction: Auction) {
        viewModelScope.launch { PlaceBidJob(this@AuctionsViewModel, auction, amount).run() }
    }

    /** Opens [auction]'s detail page, after tracking the click. */
    fun navigateToAuction(auction: Auction) {
        onAuctionSelected(auction)
        // The snapshot is set before navigating: one lot, no list to page through.
        auctionsSnapshotUseUseCase.items = null
        auctionsSnapshotUseUseCase.auction = AuctionMapper.toAuctionMini(auction)
        navigator.navigate(ShowMessageEvent(AuctionDetailArgs(auction.erpProductId, null, auction.productId, SalesMethod.AUCTION)))
    }

    /** Opens the list of all auctions. */
    fun navigateToAllAuctions() {
        allAuctions?.let { navigator.navigate(ShowMessageEvent(SingleCategoryArgs(it, null))) }
    }

    fun withBidPositions(auctions: RecentAuctions): RecentAuctions {
        // Only active auctions are updated; a lot with no stored position gets a null bidPosition.
        return auctions.copy(active = auctions.active.map { it.copy(selectedBid = bidPositions[it.auction.lotId]) } )
    }
}
