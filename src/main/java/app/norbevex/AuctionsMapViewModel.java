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

import kotlin.collections.EmptyList;
import app.auction.ui.BaseViewModel;
import app.auction.state.CategoryLocationProvider;
import app.auction.state.AuctionSnapshot;
import alarm.AppComponentHolder;
import app.map.AuctionSocketHolder;
import app.shared.holder.ValueHolder;
import app.notifications.SuspendLabelDispatcher;
import app.map.MapStateSource;
import app.home.HomeTransforms;
import app.category.SwitchableFlow;
import app.util.collections.Intrinsics;

/**
 * View-model state for the auctions map: selected category, location, visible bounds, cluster
 * items and the running search.
 */
public final class AuctionsMapViewModel extends BaseViewModel {
    public final CategoryLocationProvider auctionsUseCase;

    public final a0_2 auctionsLiveData;

    public List auctions;

    public final a0_2 categoriesLiveData;
    public final AppComponentHolder favouritesUseCase;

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
    public final MutableStateFlow clusterItemsState = CoroutineUtils.stateFlowOf(null);
    /**
     * Starts as a zero-size box at 0,0 until MapReadyAction stores the map's visible region.
     */
    public LatLngBounds latLngBounds = new LatLngBounds(new LatLng(0.0d, 0.0d), new LatLng(0.0d, 0.0d));

    public final MutableStateFlow selectedCategoryState = CoroutineUtils.stateFlowOf(null);

    public final MutableStateFlow locationState = CoroutineUtils.stateFlowOf(null);
    /**
     * Stays null until the first search. MapReadyAction cancels the previous job before launching
     * the next one.
     */
    public Job searchJob;

    public final MutableStateFlow visibleAuctionsState = CoroutineUtils.stateFlowOf(null);

    public AuctionsMapViewModel(CategoryLocationProvider categoryLocationProvider, AppComponentHolder appComponentHolder, AuctionSocketHolder auctionSocketHolder, ValueHolder valueHolder, B_2 mapFlow, AuctionSnapshot auctionSnapshotTransactionUseCase) {
        Intrinsics.checkNotNullParameter(auctionSnapshotTransactionUseCase, "auctionsSnapshotUseUseCase");
        this.auctionsUseCase = categoryLocationProvider;
        this.favouritesUseCase = appComponentHolder;
        this.mapper = auctionSocketHolder;
        this.preferences = valueHolder;
        this.snapshotUseCase = auctionSnapshotTransactionUseCase;
        this.selectedCategoryLiveData = u0_2.b(new SuspendLabelDispatcher(this.selectedCategoryState, 23), null, 3);
        // Built from both the selected category and the location state, so a change in either one
        // reaches this live data.
        this.locationLiveData = u0_2.b(new SuspendLabelDispatcher(CoroutineUtils.combine(this.selectedCategoryState, this.locationState), 23), null, 3);
        this.auctionsLiveData = new a0_2();
        this.categoriesLiveData = new a0_2();
        this.filterLiveData = new a0_2();
        // Starts as an empty list rather than null, so it can be read before any auctions load.
        this.auctions = EmptyList.INSTANCE;
        // The map state is derived from mapFlow together with visibleAuctionsState.
        this.mapStateLiveData = u0_2.b(new SwitchableFlow(new DelayFlow(2, new MapStateSource(mapFlow, null)), this.visibleAuctionsState, new HomeTransforms(3, 8, null), 4), null, 3);
    }
}
