package app.location;

import androidx.lifecycle.u0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.TaggedWrapper;
import flow.AuctionFlowSource;
import flow.CoroutineUtils;
import flow.FlowCollection;
import kotlinx.coroutines.flow.MutableStateFlow;
import autocomplete.AutoCompleteItem;
import java.util.List;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import composite.CompositeDependency;
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult;
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState;
import process.SearchQueryHandler;
import app.auction.state.CategoryLocationProvider;
import stream.AuctionStreamSource;
import app.auction.ui.BaseViewModel;

/**
 * Location dialog state. The selected location and search results are held in mutable flows and
 * exposed read-only.
 */
public final class LocationViewModel extends BaseViewModel {
    public final CompositeDependency savedState;
    public final AuctionFlowSource debounceFlow;
    public final MutableStateFlow selectedLocationFlow;
    public final StateFlow<SelectedLocationState> selectedLocation;
    public final MutableStateFlow searchQueryFlow;
    public final StateFlow<SearchQueryResult> searchQuery;
    public final CategoryLocationProvider locationService;
    public final AuctionStreamSource dispatcher;
    public final SearchQueryHandler repository;
    public final TaggedWrapper analytics;

    public LocationViewModel(SearchQueryHandler storeLifecycleOwner, CategoryLocationProvider coroutineStartStrategy, TaggedWrapper taggedWrapper, AuctionStreamSource auctionStreamSource, CompositeDependency appDelegate) {
        this.repository = storeLifecycleOwner;
        this.locationService = coroutineStartStrategy;
        this.analytics = taggedWrapper;
        this.dispatcher = auctionStreamSource;
        this.savedState = appDelegate;
        this.debounceFlow = CoroutineUtils.mutableSharedFlow(0, 0, 0, 7);
        // Both state flows start at Idle, so a new dialog starts with an empty list and search
        // enabled.
        this.selectedLocationFlow = CoroutineUtils.createStateFlow(SelectedLocationState.Idle.INSTANCE);
        this.selectedLocation = FlowKt.asStateFlow(this.selectedLocationFlow);
        this.searchQueryFlow = CoroutineUtils.createStateFlow(SearchQueryResult.Idle.INSTANCE);
        this.searchQuery = FlowKt.asStateFlow(this.searchQueryFlow);
        // Values from debounceFlow pass through RebuildCachesContinuation and then must be quiet
        // for 300 ms before the search maps them. A newer value cancels a mapping still
        // running. For example, three keystrokes 100 ms apart trigger one mapping, 300 ms after
        // the last.
        Flow onLatest = CoroutineUtils.mapLatest(LocationDialogActions.searchOf(this), CoroutineUtils.debounce(new FlowCollection(new RebuildCachesContinuation(2, null), this.debounceFlow), 300L));
        SearchQueryUpdater searchQueryUpdater = new SearchQueryUpdater(this, null);
        // Collection starts in the constructor, and each mapped result is passed to
        // SearchQueryUpdater.
        CoroutineUtils.launchIn(new FlowCollection(onLatest, searchQueryUpdater, 3), u0_2.n(this));
    }

    /** The dialog's search text; the search runs once it has not changed for 300 ms. */
    public final void setInSearchQuery(String query) {
        LocationDialogActions.search(this, query);
    }

    /** "Use my location": the device's location, once found, becomes the selected location. */
    public final void useCurrentLocation() {
        LocationDialogActions.selectCurrent(this);
    }

    /** A city picked from the list: its coordinates are fetched and it becomes the selected location. */
    public final void selectLocation(AutoCompleteItem city) {
        LocationDialogActions.select(this, city);
    }
}
