package app.norbevex;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.CoroutineUtils;
import flow.DelayFlow;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.j_2;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import com.brasario.models.auction.map.MapAuction;
import com.brasario.models.auction.category.Category;

import kotlin.collections.EmptyList;
import app.auction.ui.BaseViewModel;
import app.auction.state.CategoryLocationProvider;
import app.auction.state.AuctionSnapshot;
import alarm.AppComponentHolder;
import app.map.AuctionSocketHolder;
import app.shared.holder.ValueHolder;
import app.map.MapStateSource;
import app.home.HomeTransforms;
import app.category.SwitchableFlow;
import app.util.collections.Intrinsics;

/**
 * View-model state for the auctions map: selected category, location, visible bounds, cluster
 * items and the running search.
 */
public final class AuctionsMapViewModel extends BaseViewModel {
    /** The map's auctions use case (its first value the map API). */
    public final AppComponentHolder auctionsUseCase;

    public final a0_2 auctionsLiveData;

    public List<MapAuction> auctions;

    public final a0_2 categoriesLiveData;
    public final CategoryLocationProvider locationProvider;

    public final a0_2 filterLiveData;

    public final j_2 locationLiveData;

    public final j_2 mapStateLiveData;
    public final AuctionSocketHolder mapper;
    public final ValueHolder preferences;

    public final j_2 selectedCategoryLiveData;
    public final AuctionSnapshot snapshotUseCase;

    /**
     * All four state flows start at null, so consumers must handle null before the first real
     * value arrives.
     */
    public final MutableStateFlow clusterItemsState = CoroutineUtils.createStateFlow(null);
    /**
     * Starts as a zero-size box at 0,0 until MapReadyAction stores the map's visible region.
     */
    public LatLngBounds latLngBounds = new LatLngBounds(new LatLng(0.0d, 0.0d), new LatLng(0.0d, 0.0d));

    public final MutableStateFlow<Category> selectedCategoryState = (MutableStateFlow) CoroutineUtils.createStateFlow(null);

    public final MutableStateFlow locationState = CoroutineUtils.createStateFlow(null);
    /**
     * Stays null until the first search. MapReadyAction cancels the previous job before launching
     * the next one.
     */
    public Job searchJob;

    /** The focus of a marker's auction that runs (it follows the auction's bids); null: none yet. */
    public Job focusJob;

    public final MutableStateFlow visibleAuctionsState = CoroutineUtils.createStateFlow(null);

    /** The auction whose marker is focused, which the detail panel shows (null: none). */
    public final MutableStateFlow<MapAuction> auctionsState = (MutableStateFlow) CoroutineUtils.createStateFlow(null);

    /** The chosen place's marker on the map: events of its position. */
    public final a0_2 listCategoryLiveData = new a0_2();

    /** The category strip's load (its icon and its list's callback): the chosen category's auctions again. */
    public final void loadCategory() {
        CategoryLoaderKt.setCategory(this, selectedCategoryState.getValue(), true);
    }

    /** The chosen category, under the name the category loader reads. */
    public final MutableStateFlow getCategoryState() {
        return selectedCategoryState;
    }

    public AuctionsMapViewModel(CategoryLocationProvider categoryLocationProvider, AppComponentHolder appComponentHolder, AuctionSocketHolder auctionSocketHolder, ValueHolder valueHolder, B_2 mapFlow, AuctionSnapshot auctionSnapshotTransactionUseCase) {
        Intrinsics.checkNotNullParameter(auctionSnapshotTransactionUseCase, "auctionsSnapshotUseUseCase");
        this.locationProvider = categoryLocationProvider;
        this.auctionsUseCase = appComponentHolder;
        this.mapper = auctionSocketHolder;
        this.preferences = valueHolder;
        this.snapshotUseCase = auctionSnapshotTransactionUseCase;
        // SuspendLabelDispatcher index 23 (non-null values; it waits on StateMapper) is filterNotNull.
        this.selectedCategoryLiveData = u0_2.b(kotlinx.coroutines.flow.FlowKt.filterNotNull(this.selectedCategoryState), null, 3);
        // Built from both the selected category and the location state, so a change in either one
        // reaches this live data.
        this.locationLiveData = u0_2.b(kotlinx.coroutines.flow.FlowKt.filterNotNull(CoroutineUtils.combine(this.selectedCategoryState, this.locationState)), null, 3);
        this.auctionsLiveData = new a0_2();
        this.categoriesLiveData = new a0_2();
        this.filterLiveData = new a0_2();
        // Starts as an empty list rather than null, so it can be read before any auctions load.
        this.auctions = EmptyList.INSTANCE;
        // The category strip's state: the categories (mapFlow) with the chosen category, which the strip's pick sets.
        this.mapStateLiveData = u0_2.b(new SwitchableFlow(new DelayFlow(2, new MapStateSource(mapFlow, null)), this.selectedCategoryState, new HomeTransforms(3, 8, null), 4), null, 3);
    }
}
