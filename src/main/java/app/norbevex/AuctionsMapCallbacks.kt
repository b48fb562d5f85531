/*
 * Handles the map screen's callbacks for the auctions map fragment: marker and cluster taps, map
 * taps, the location-permission result and window insets. Each callback reads or changes the
 * fragment's view model, map and binding. The marker tap and permission callbacks start view-model
 * coroutines. The other callbacks act on the map or the layout directly.
 */
package app.norbevex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import nl.brasario.auctionplatform.features.map.model.MapClusterItem
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment

/**
 * The one instance serves as the listener for all five interfaces, so it holds no state of its
 * own; everything lives on the fragment it wraps.
 */
class AuctionsMapCallbacks(private val f: AuctionsMapFragment)
    : ActivityResultCallback<Map<String, Boolean>>, GoogleMap.OnMapClickListener, OnApplyWindowInsetsListener,
    ClusterManager.OnClusterItemClickListener<MapClusterItem>, ClusterManager.OnClusterClickListener<MapClusterItem> {

    /**
     * A marker tap focuses its auction (the detail panel shows it, loaded and following its bids:
     * focusMarker) and selects its marker; an earlier focus stops.
     */
    override fun onClusterItemClick(item: MapClusterItem): Boolean {
        val viewModel = f.viewModel
        // This records the tapped auction in clusterItemsState by matching lotId; if no loaded
        // auction matches, null is stored.
        viewModel.clusterItemsState.value = viewModel.auctions.firstOrNull { it.lotId == item.lotId }
        // focusMarker keeps collecting bid updates until its job is cancelled, so cancelling here
        // leaves only the newest tapped auction being followed.
        viewModel.focusJob?.cancel()
        viewModel.focusJob = viewModel.viewModelScope.launch { viewModel.focusMarker(item.position) }
        // Returning true reports the tap as handled to ClusterManager.
        return true
    }

    /** A cluster tap zooms in on the cluster. */
    override fun onClusterClick(cluster: Cluster<MapClusterItem>): Boolean {
        // Zoom goes up by two levels from the current one, for example from 10 to 12, centred on
        // the cluster's position.
        f.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, f.googleMap.cameraPosition.zoom + 2f))
        return true
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        f.apply {
            // Either coarse or fine location being granted is enough; a permission absent from the
            // map gives null, which counts as not granted.
            if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                viewModel.viewModelScope.launch {
                    viewModel.locateUser()
                }
            }
        }
    }

    /**
     * A tap on bare map reloads the cluster items and collapses the detail sheet; the tapped
     * position is not used.
     */
    override fun onMapClick(position : LatLng) {
        f.apply {
            reloadClusterItems()
            setSheetExpanded(false)
        }
    }

    /**
     * Insets are assigned, not added, so repeated dispatches give the same margins; with a status
     * bar of 24px each top margin becomes 24px.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        f.apply {

            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBars.top
            }

            binding.secondaryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBars.top
            }

            binding.progressBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBars.top
            }

            // The primary button and the detail container both clear the navigation bar, one by
            // margin and the other by bottom padding.
            binding.primaryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBars.bottom
            }

            (binding.contentBinding.container as FragmentContainerView).setPadding(
                0, 0, 0, navigationBars.bottom)

        }

        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
