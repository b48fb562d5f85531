/*
 * Loads the recent screen's data as one result: recently viewed lots, the favourites among them,
 * active bids carrying their chosen amounts, and the current user. Setting refreshTrigger reruns
 * the whole load. Click, favourite and bid handlers read the last loaded result and selectedTab.
 * Work that suspends runs in viewModelScope through the small suspend classes, which report back
 * through refreshTrigger, bidAmounts and uiEvents.
 */
package app.recent

import alarm.AppComponentHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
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
import app.category3.AnalyticsHolder
import app.category3.ScreenAnalyticsTracker
import app.events2.EventDispatcher
import app.favorites.FavoritesRepository
import fetch.FavoritesStore
import kotlin.coroutines.cancellation.CancellationException
import app.injection.AuctionDetailArgs
import app.injection.SingleCategoryArgs
import app.observer.ActionWrapper
import app.platform.PlatformAdapter
import app.recentlist.ServiceHolder
import app.ui3.AuctionMapper
import com.brasario.models.auction.category.Category
import dialogs.DialogController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logger.Logger2
import navigation.ShowMessageEvent
import navigation.Navigator
import registration.remote.CurrentUserUseCase
import stream.AuctionStreamSource
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab

class RecentAuctionsViewModel (
    val bidsRepository: AppComponentHolder,
    val auctionRepository: FavoritesRepository,
    val favoritesRepository: EventDispatcher,
    val userSession: CurrentUserUseCase,
    val bidStore: AuctionStreamSource,
    val auctionsSource: BidRequestHandler,
    val favoritesStore: ServiceHolder,
    val eventSender: PlatformAdapter,
    val dialogController: DialogController,
    val navigator: Navigator,
    val trackingLogger: ScreenAnalyticsTracker,
    val analytics: AnalyticsHolder,
    val allAuctions: Category,
    val auctionsSnapshotUseUseCase: AuctionSnapshot
) : BaseViewModel() {

    /**
     * It starts out holding Unit, so items loads as soon as it is first observed.
     */
    val refreshTrigger = MutableLiveData<Unit>(Unit)
    /**
     * switchMap drops the previous load's live data whenever a new trigger value arrives.
     */
    val items = refreshTrigger.switchMap {
        liveData<Result> {
            val favoriteResult = favoriteAuctionsUseCase()
            // A failed favourites load gives null here rather than an error, so the favourites
            // list comes out empty.
            val favorites = (favoriteResult as? SuccessResult)?.data as List<Auction>?
            val history = (awaitValue(auctionHistoryUseCase()) as? SuccessResult)?.data as RecentAuctions?
            val bids = history?.active.orEmpty()
            // The recently viewed auctions (the products seen on their detail pages), last viewed first.
            val recents = (bidsRepository as RecentItemsSource).observeRecentItems().first() as List<Auction>
            // afavorites keeps only the favourites that were also viewed recently, in recents
            // order. Example: recents [A, B, C] and favourites [C, A] give [A, C].
            val afavorites = arrayListOf<Auction>()
            // If favourites contain the same lot id twice, only the first match is added.
            recents.forEach { favorites?.firstOrNull { fav -> fav.lotId == it.lotId }?.let { fav -> afavorites.add(fav) } }
            // The four lists as the screen's data; the first load also picks the tab to open on.
            val combine = RecentsCombineContinuation(this@RecentAuctionsViewModel, null) as suspend (Any?, Any?, Any?, Any?) -> Any?
            emit(SuccessResult(combine(userSession().first(), recents, afavorites, withBidAmounts(bids)) as RecentsViewData))
        }
    }

    /** The customer's favourite auctions: the lots of the favourite products, or the error that stopped the load. */
    private suspend fun favoriteAuctionsUseCase(): Result = try {
        // The stored favourites are ERP product ids; the service maps them to their lots.
        val erpProductIds = (auctionRepository.primary as FavoritesStore).loadFavorites(null)
        SuccessResult(favoritesStore.service.getLotsByErpProductId(erpProductIds.toList()))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of turning into an ErrorResult.
        throw e
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /** The customer's recent auctions (those with bids and the earlier ones), as the bids screen loads them. */
    private fun auctionHistoryUseCase(): LiveData<Result> = favoritesRepository.recentAuctions()

    /** The first value the live data gives. */
    private suspend fun <T> awaitValue(liveData: LiveData<T>): T = liveData.asFlow().first()

    /**
     * Maps lot id to the chosen bid amount, kept in insertion order; it starts out empty.
     */
    val bidAmounts = MutableStateFlow<MutableMap<String, Int?>>(LinkedHashMap())
    @JvmField val selectedTab = androidx.lifecycle.a0_2<SelectedTab>(SelectedTab.NONE)

    /**
     * Each event is wrapped in ActionWrapper before it is posted.
     */
    val uiEvents = MutableLiveData<ActionWrapper<Any>>()

    suspend fun withBidAmounts(auctions: List<GalmeLinAuction>): List<GalmeLinAuction> {
        val amounts = bidAmounts.first()
        // A lot with no stored amount gets selectedBid null.
        return auctions.map { it.copy(selectedBid = amounts[it.auction.lotId]) }
    }

    fun openCategory() {
        // Opens the single-category page for the allAuctions category, with no second argument.
        navigator.navigate(ShowMessageEvent(SingleCategoryArgs(allAuctions, null)))
    }

    fun selectTab(tab: SelectedTab) {
        val viewData = items.value
        // NONE chooses a default once data has loaded: the bids tab if there are bids, otherwise
        // recents. Before a successful load, NONE is stored as it is.
        if (tab == SelectedTab.NONE && viewData is SuccessResult) {
            selectedTab.value = if ((viewData.data as RecentsViewData).bids.isEmpty()) SelectedTab.RECENTS else SelectedTab.BIDS
        } else {
            selectedTab.value = tab
        }
    }

    fun onAuctionClicked(auction: Auction) {
        val viewData = (items.value as? SuccessResult)?.data as RecentsViewData?
        val auctions: List<Auction>?
        val listName: String
        // The list used for tracking follows the open tab. With any other tab, including NONE, a
        // warning is logged and no click is tracked.
        when (selectedTab.value) {
            SelectedTab.BIDS -> {
                auctions = (viewData?.bids as List<GalmeLinAuction>?)?.map { it.auction }
                listName = "Bids"
            }
            SelectedTab.RECENTS -> {
                auctions = viewData?.recents as List<Auction>?
                listName = "RecentlyViewed"
            }
            SelectedTab.FAVORITES -> {
                auctions = viewData?.favorites as List<Auction>?
                listName = "Favorites"
            }
            else -> {
                Logger2.warn(arrayOf())
                return
            }
        }
        // The auctions list may be null when no successful load has happened yet.
        trackingLogger.trackAuctionClick(auction, auctions, listName, "Recent_menu")
    }

    /** Loads the tabs' lists again. */
    fun refresh() {
        refreshTrigger.value = Unit
    }

    /** Opens [auction]'s detail page, after tracking the click in the tab shown. */
    fun navigateToAuction(auction: Auction) {
        onAuctionClicked(auction)
        // The snapshot is set before navigating: one lot, no list to page through.
        auctionsSnapshotUseUseCase.items = null
        auctionsSnapshotUseUseCase.auction = AuctionMapper.toAuctionMini(auction)
        // The detail page is opened by ERP product id and product id, as an auction sale.
        navigator.navigate(ShowMessageEvent(AuctionDetailArgs(auction.erpProductId, null, auction.productId, SalesMethod.AUCTION)))
    }

    /** Opens the list of all auctions. */
    fun navigateToAllAuctions() = openCategory()

    /** Marks [auction] as a favourite, or no longer; once stored the lists load again. */
    fun toggleFavorite(auction: Auction, favorite: Boolean) {
        // The favorite flag is passed as AuctionRefreshSuspend's third argument.
        viewModelScope.launch { AuctionRefreshSuspend(this@RecentAuctionsViewModel, auction, favorite).invoke(this) }
    }

    /** Keeps the amount chosen for [auction]'s next bid (its row of the bids tab). */
    fun updateSelectedBid(amount: Int, auction: Auction) {
        val bids = ((items.value as? SuccessResult)?.data as RecentsViewData?)?.bids as List<GalmeLinAuction>?
        val row = bids?.firstOrNull { it.auction.lotId == auction.lotId } ?: return
        // A lot that is not among the loaded bids rows stores nothing.
        viewModelScope.launch { BidPlacedSuspend(this@RecentAuctionsViewModel, row, amount).invoke(this) }
    }

    /** Bids [amount] on [auction]. */
    fun placeBid(amount: Int, auction: Auction) {
        // The amount is passed as BidStatusSuspend's position argument.
        viewModelScope.launch { BidStatusSuspend(this@RecentAuctionsViewModel, auction, amount).invoke(this) }
    }
}
