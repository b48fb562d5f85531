package app.home3

import stream.AuctionStreamSource
import dialogs.DialogController
import navigation.Navigator
import app.database.dao.AuctionsDependencies
import app.jalvirio.CategoryLocationResolver
import app.auction.state.AuctionSnapshot
import app.auction.state.CategoryLocationProvider
import app.auction.ui.BaseViewModel
import composite.CompositeDependency
import analytics2.RegistrationEvent
import app.analytics.Tracker
import app.storage.HammerStorage
import app.ui.binding.TaggedWrapper
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import app.category6.CategoryRepository
import app.jalvirio.AuctionsByLocationFetcher
import nearby.AuctionsByLocationFetcherImpl
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation
import com.brasario.models.auction.category.Category
import app.auction.mapper.Auction
import stream.refreshAuction

class JalviRioViewModel(
    private val stateRepository: AuctionsDependencies,
    private val pager: AuctionStreamSource,
    private val dialogController: DialogController,
    @JvmField val navigator: Navigator,
    /** The auctions the detail screen pages through: the list shown and the one opened. */
    @JvmField val auctionsSnapshotUseUseCase: AuctionSnapshot,
    private val categoryLocationUseCase: CategoryLocationProvider,
    private val locationProvider: CategoryLocationResolver,
    @JvmField val preferences: CompositeDependency
) : BaseViewModel() {

    @JvmField
    val loadingFlow = MutableStateFlow(false)

    @JvmField
    val locationFlow = MutableStateFlow<CategoryLocation?>(null)

    @JvmField
    val valueFlow = MutableStateFlow<Category?>(null)

    @JvmField
    val screenState = MutableStateFlow<JalviRioScreenState>(JalviRioScreenState.Initial)

    val screenStateFlow = screenState.asStateFlow()

    /** The location dialog's pick, shared through the home graph: its coordinates and its city's name. */
    val location = MutableStateFlow<Pair<Double, Double>?>(null)

    val cityName = MutableStateFlow<String?>(null)

    init {
        // A pick of the location dialog becomes the location to show the auctions around.
        combine(location.filterNotNull(), cityName) { (latitude, longitude), name -> CategoryLocation(latitude, longitude, name) }
            .onEach { setLocation(it) }
            .launchIn(viewModelScope)

        // Runs only when loadingFlow emits true, using the latest location. Each run shows Loading
        // and resolves a location. A null result asks for one instead of loading: the screen's
        // PermissionRequired state offers the permission and the location dialog.
        combine(loadingFlow.filter { it }, locationFlow) { _, location ->
            setLoadingAndResolve(location)
        }
            .onEach { location ->
                if (location == null) {
                    screenState.value = JalviRioScreenState.PermissionRequired
                    loadingFlow.value = false
                }
            }
            .filterNotNull()
            .debounce(100)
            .flatMapLatest { location -> auctionsAround(location) }
            .combine(valueFlow) { snapshot, selection -> snapshot to selection }
            .filter { (_, selection) -> selection == null }
            .onEach { (snapshot, _) ->
                viewModelScope.launch {
                    // Streams only while valueFlow is null. The full list clears loadingFlow, so a
                    // later true can start the pipeline again.
                    stream(
                        snapshot,
                        { state -> screenState.value = state },
                        { loadingFlow.value = false }
                    )
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            loadingFlow.emit(true)
        }
    }

    /**
     * The auctions around a location, as the nearby auctions' flow fetches them: a preview of the
     * nearest (distance 10, more still loading), then the full list (distance 100,
     * AuctionsByLocationFetcher). A failed fetch shows the error and ends the load.
     */
    @Suppress("UNCHECKED_CAST")
    private fun auctionsAround(location: CategoryLocation): Flow<AuctionsByLocation> = flow {
        val fetcher = AuctionsByLocationFetcherImpl(stateRepository.first as CategoryRepository)
        emit(fetcher.repository.getAuctionsByLocation(location.latitude, location.longitude, location.name, 10).copy(isLoadingMore = true))
        emit((AuctionsByLocationFetcher(fetcher, location, null) as suspend () -> AuctionsByLocation)())
    }.catch { error ->
        screenState.value = JalviRioScreenState.Error(error)
        loadingFlow.value = false
    }

    /** Shows the auctions as the screen's state (none found, or the list); the full list ends the load. */
    private fun stream(
        auctions: AuctionsByLocation,
        onState: (JalviRioScreenState) -> Unit,
        onLoaded: () -> Unit
    ) {
        onState(
            if (auctions.locationAuctions.isEmpty()) {
                JalviRioScreenState.NoAuctionFound(auctions.location)
            } else {
                JalviRioScreenState.Success(
                    auctions.locationAuctions,
                    auctions.location?.name.orEmpty(),
                    auctions.categories,
                    auctions.location,
                    auctions.category,
                    auctions.isLoadingMore
                )
            }
        )
        if (!auctions.isLoadingMore) onLoaded()
    }

    /**
     * The previous state returned by getAndUpdate is discarded; only the switch to Loading
     * matters.
     */
    private suspend fun setLoadingAndResolve(location: CategoryLocation?) =
        screenState.getAndUpdate { JalviRioScreenState.Loading(location) }.let { resolveLocation(location) }

    // Falls back to the stored category location first, then to the resolver.
    private suspend fun resolveLocation(location: CategoryLocation?): CategoryLocation? =
        location ?: categoryLocationUseCase.resolveCategoryLocation(true)
            ?: locationProvider.fetchLocation() as CategoryLocation?

    /**
     * Returns true only when a selection was present. Clearing it lets the filtered snapshots
     * stream again.
     */
    fun launchIfPresent(): Boolean = when {
        valueFlow.value != null -> {
            viewModelScope.launch {
                valueFlow.emit(null)
            }
            true
        }

        else -> false
    }

    /**
     * loadingFlow is a StateFlow, so emitting true while it is already true is dropped. A refresh
     * only takes effect after the stream has set it back to false.
     */
    fun onManualRefreshRequest() {
        viewModelScope.launch {
            loadingFlow.emit(true)
        }
    }

    /** Loads the auctions again: the list's retry and the screen's error retry. */
    fun refresh() = onManualRefreshRequest()

    /**
     * Marks [auction] as a favourite, or no longer; once stored the auctions load again. Without a
     * logged-in user, or when it is refused, the screen says so.
     */
    fun toggleFavorite(auction: Auction, favorite: Boolean) {
        viewModelScope.launch {
            pager.refreshAuction(auction, favorite, ::onManualRefreshRequest, { ErrorMessageAction(this@JalviRioViewModel, 0).invoke() },
                { ErrorMessageAction(this@JalviRioViewModel, 1).invoke() })
        }
    }

    /** Shows the auctions of this category only (none: all categories); the snapshots stream again once it is cleared. */
    fun setCategory(category: Category?) {
        viewModelScope.launch {
            valueFlow.update { category }
        }
    }

    /** Shows all categories again (a back press while one is chosen). */
    fun clearCategory() = setCategory(null)

    /** The location to show the auctions around; a new one resolves and loads again. */
    fun setLocation(location: CategoryLocation?) {
        viewModelScope.launch {
            locationFlow.update { location }
        }
    }

    /** Loads the auctions again (dropped while a load runs: loadingFlow is already true). */
    fun fetchAndUpdateProducts() {
        viewModelScope.launch {
            loadingFlow.update { true }
        }
    }

    /**
     * Tracks the in-your-area screen: its title, path (the brand's) and type as session data, then the
     * screen view.
     */
    fun trackScreenView() {
        viewModelScope.launch {
            val screen = AnalyticsScreen.IN_YOUR_AREA
            val pagePath = if (((preferences.handler as TaggedWrapper).target as HammerStorage).isDutch())
                "/encheres/dans-votre-region"
            else
                "/veilingen/in-de-buurt"
            val tracker = preferences.source as Tracker
            // Session data is set before the screen event, so the event carries these values.
            tracker.setSessionData(
                mapOf(
                    "app_page_title" to screen.screenName,
                    "app_pagepath" to pagePath,
                    "page_type" to screen.screenType
                )
            )
            tracker.trackScreen(RegistrationEvent.EMPTY)
        }
    }
}
