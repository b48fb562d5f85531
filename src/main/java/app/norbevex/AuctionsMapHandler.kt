/*
 * Handles several kinds of events from the map screen through one callable, with the kind fixed
 * when the handler is built. Each kind casts its argument to its own type: an auction, Unit, a
 * LatLng or an AuctionsState. The handler then updates the fragment's map, sheet, markers or
 * cluster items. The kind 0 branch stores the visible map bounds and restarts the auction search.
 * The kind 4 branch turns search states into cluster items. The last branch selects an auction and
 * shows or hides the detail panel.
 */
package app.norbevex

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import app.util.bitmapIcon
import com.brasario.models.auction.map.MapAuction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.map.model.MapClusterItem
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment

/**
 * kind 0 to 4 pick fixed branches; any other value falls through to the auction-selection branch.
 */
class AuctionsMapHandler(private val f: AuctionsMapFragment, private val kind: Int)
    : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        f.apply {
            when (kind) {

                0 -> {
                    data as MapAuction

                    setSheetExpanded(false)

                    // The bounds are read from the map's current projection, so they match
                    // whatever the camera shows at the moment of the call.
                    val bounds: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds

                    viewModel.latLngBounds = bounds

                    // Cancelling the earlier search and relaunching restarts refreshAuctions'
                    // initial one-second delay, so rapid calls end in one load.
                    viewModel.searchJob?.cancel()
                    viewModel.searchJob = viewModel.viewModelScope.launch {
                        viewModel.refreshAuctions()
                    }
                }

                1 -> {
                    data as Unit
                    setSheetExpanded(false)
                }

                2 -> {
                    val position = data as LatLng
                    // An unchanged position keeps the existing marker instead of removing and
                    // re-adding it; a new position replaces the old marker with a fresh one.
                    if (position != selectedMarker?.position) {
                        selectedMarker?.remove()
                        googleMap.addMarker(MarkerOptions().position(position).icon(requireContext().bitmapIcon(R.drawable.ic_auction_marker)))?.let {
                            selectedMarker = it
                        }
                    }
                }

                3 -> {
                    val position = data as LatLng
                    // This moves to the position at zoom 12 over 500 ms, with no completion
                    // callback.
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(position).zoom(12f).build()), 500, null)
                }

                4 -> {

                    // The three states map onto the progress bar: hidden when idle, shown while
                    // loading, hidden again once results arrive.
                    when (val state = data as AuctionsState) {

                        AuctionsIdle -> {
                            binding.progressBar.visibility = View.GONE
                        }

                        AuctionsLoading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        is AuctionsSuccess -> {
                            binding.progressBar.visibility = View.GONE
                            // Each item's isSelected comes from selectedAuction, so the current
                            // selection stays highlighted after the results reload.
                            val items: List<MapClusterItem> = (state.auctions as List<MapAuction>).map { auction ->
                                MapClusterItem(location = auction.toLatLng(),
                                    lotId = auction.lotId,
                                    isSelected = selectedAuction?.lotId == auction.lotId)
                            }
                            // The items are passed as a new ArrayList, so the call gets its own
                            // list rather than the mapped one.
                            setClusterItems(ArrayList(items))
                        }
                    }
                }

                else -> {

                    // A null auction means deselection: the sheet collapses and no item stays
                    // selected.
                    val auction = data as MapAuction?

                    selectedAuction = auction

                    if (auction != null) {
                        // On the first selection the detail fragment is added in place of the
                        // hidden filter fragment. The sheet expands only through runOnCommit, once
                        // the transaction has committed. Later selections just expand the sheet.
                        if (!auctionFragment!!.isAdded) {
                            childFragmentManager.beginTransaction().also { transaction ->
                                transaction.hide(filterFragment!!)
                                transaction.add((binding.contentBinding.container as FragmentContainerView).id, auctionFragment!!, MapAuctionDetailFragment::class.java.simpleName)
                                transaction.runOnCommit { setSheetExpanded(true) }
                                transaction.commit()
                            }
                        } else {
                            setSheetExpanded(true)
                        }
                    } else {
                        setSheetExpanded(false)
                    }

                    // Every item is copied with isSelected true only where its lotId equals the
                    // chosen auction's. Deselecting therefore clears all the flags.
                    val updated: List<MapClusterItem> = clusterItems.map {
                        it.copy(isSelected = it.lotId == auction?.lotId)
                    }

                    setClusterItems(ArrayList(updated))
                }
            }
        }
    }
}
