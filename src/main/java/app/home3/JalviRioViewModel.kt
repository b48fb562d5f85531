package app.home3

import stream.AuctionStreamSource
import app.dialog.DialogController
import navigation.Navigator
import app.database.dao.AuctionsDependencies
import app.jalvirio.CategoryLocationResolver
import app.auction.state.AuctionSnapshot
import app.auction.state.CategoryLocationProvider
import app.auction.ui.BaseViewModel
import composite.CompositeDependency
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

class JalviRioViewModel(
    private val stateRepository: AuctionsDependencies,
    private val pager: AuctionStreamSource,
    private val dialogController: DialogController,
    private val navigator: Navigator,
    private val auctionsSnapshotUseUseCase: AuctionSnapshot,
    private val categoryLocationUseCase: CategoryLocationProvider,
    private val locationProvider: CategoryLocationResolver,
    private val preferences: CompositeDependency
) : BaseViewModel() {

    private val loadingFlow = MutableStateFlow(false)

    private val locationFlow = MutableStateFlow<CategoryLocation?>(null)

    private val valueFlow = MutableStateFlow<CategoryLocation?>(null)

    private val screenState = MutableStateFlow<JalviRioScreenState>(JalviRioScreenState.Initial)

    val screenStateFlow = screenState.asStateFlow()

    init {
        // Runs only when loadingFlow emits true, using the latest location. Each run shows Loading
        // and resolves a location. A null result opens the location dialog instead of loading.
        combine(loadingFlow.filter { it }, locationFlow) { _, location ->
            setLoadingAndResolve(location)
        }
            .onEach { location ->
                if (location == null) dialogController.showLocationDialog()
            }
            .filterNotNull()
            .debounce(100)
            .flatMapLatest { location -> auctionsSnapshotUseUseCase(location) }
            .combine(valueFlow) { snapshot, selection -> snapshot to selection }
            .filter { (_, selection) -> selection == null }
            .onEach { (snapshot, _) ->
                viewModelScope.launch {
                    // Streams only while valueFlow is null. The last two callbacks clear and set
                    // loadingFlow, so a later true can start the pipeline again.
                    pager.stream(
                        snapshot,
                        false,
                        { state -> screenState.value = state },
                        { loadingFlow.value = false },
                        { loadingFlow.value = true }
                    )
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            loadingFlow.emit(true)
        }
    }

    /**
     * The previous state returned by getAndUpdate is discarded; only the switch to Loading
     * matters.
     */
    private suspend fun setLoadingAndResolve(location: CategoryLocation?) =
        screenState.getAndUpdate { JalviRioScreenState.Loading(location) }.let { resolveLocation(location) }

    // Falls back to the stored category location first, then to the resolver.
    private suspend fun resolveLocation(location: CategoryLocation?): CategoryLocation? =
        location ?: categoryLocationUseCase.resolveCategoryLocation(true) ?: locationProvider.fetchLocation()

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

}
