/*
 * Camera-idle listener for the auctions map. Each time the camera stops, it forwards the event to
 * the cluster manager, stores the visible bounds on the view model, and restarts the view model's
 * search job. onCameraIdle only delegates to onMapReady, so both paths do the same work.
 */
package app.norbevex;

import androidx.lifecycle.u0_2;

import com.google.android.gms.maps.GoogleMap;
import app.util.collections.Intrinsics;

import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.model.LatLngBounds;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Job;

import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;

public final class MapReadyAction implements GoogleMap.OnCameraIdleListener {
    public final AuctionsMapFragment fragment;
    public final GoogleMap map;

    public MapReadyAction(AuctionsMapFragment auctionsMapFragment, GoogleMap appDelegate) {
        this.fragment = auctionsMapFragment;
        this.map = appDelegate;
    }

    /** The camera has come to rest: the same as the map being ready in its new place. */
    @Override
    public final void onCameraIdle() {
        onMapReady();
    }

    public final void onMapReady() {
        AuctionsMapFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GoogleMap map = this.map;
        Intrinsics.checkNotNullParameter(map, "$map");
        ClusterManager clusterManager = fragment.clusterManager;
        // The cluster manager must be set on the fragment before the camera first settles, or this
        // throws.
        if (clusterManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // Forwarding the idle event lets the clusters follow the new camera position.
        clusterManager.onCameraIdle();
        AuctionsMapViewModel viewModel = fragment.getViewModel();
        LatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds;
        Intrinsics.checkNotNullExpressionValue(latLngBounds, "latLngBounds");
        // The bounds are stored before the new search job starts, so the stored region is the one
        // just seen.
        viewModel.latLngBounds = latLngBounds;
        // A new search replaces the one still running.
        Job searchJob = viewModel.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        // The new job is kept on the view model so the next idle event can cancel it.
        viewModel.searchJob = CoroutineBuilders.launch(u0_2.n(viewModel), null, 0, new SearchTask(viewModel, null), 3);
    }
}
