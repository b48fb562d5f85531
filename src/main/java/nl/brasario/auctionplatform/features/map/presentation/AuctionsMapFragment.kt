/*
 * Shows auctions as clustered markers on a Google map, with a bottom sheet that hosts either an
 * auction detail child fragment or a category filter child fragment. onCreate asks the view model
 * for categories and a location, taken from the navigation arguments or found after a permission
 * check. onViewCreated binds the views, sets up the sheet and child fragments, requests the map
 * and wires the listeners and the observers that do not need the map. onMapReady then assigns
 * googleMap and clusterManager and starts the map-dependent observers, so setClusterItems and
 * reloadClusterItems must not run before that callback.
 */
package nl.brasario.auctionplatform.features.map.presentation

import actions.FragmentAction
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.brasario.models.auction.map.MapAuction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import app.auctiondetail.ui.InjectableFragment
import common.RationaleDialog
import app.ui.binding.ButtonRowBinding
import app.observer.EventOnceObserver
import app.norbevex.MapAuctionDetailFragment as AuctionDetailFragment
import app.norbevex.AuctionsMapArgs
import app.norbevex.AuctionsMapCallbacks
import app.norbevex.AuctionsMapHandler
import app.norbevex.AuctionsMapViewModel
import app.norbevex.MapCategoryFragment as CategoryFragment
import app.norbevex.FragmentClickListener as MapButtonClickListener
import app.norbevex.MapReadyAction
import app.map.cluster.ClusterItemRenderer
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.map.model.MapClusterItem
import nl.brasario.auctionplatform.features.map.model.toLatLng
import bids.ui.FunctionObserver
import sheet.SheetCallback
import windowutil.setLightNavigationBar
import java.util.ArrayList

class AuctionsMapFragment : InjectableFragment(2), OnMapReadyCallback {
    val viewModel: AuctionsMapViewModel by viewModels()

    lateinit var binding: ButtonRowBinding
    var auctionFragment: AuctionDetailFragment? = null
    var filterFragment: CategoryFragment? = null
    lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    var selectedMarker: Marker? = null

    /**
     * The items currently added to clusterManager; setClusterItems replaces the whole list and
     * reloadClusterItems rebuilds from it.
     */
    var clusterItems: List<MapClusterItem> = listOf()
    lateinit var clusterManager: ClusterManager<MapClusterItem>

    var selectedAuction: MapAuction? = null

    val args: AuctionsMapArgs by navArgs()

    /**
     * Registered as a property initializer, because registering a result launcher once the
     * fragment is already started throws; the grant result is handled by AuctionsMapCallbacks.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        AuctionsMapCallbacks(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // reload categories.
        viewModel.loadCategories(selectedCategory = args.selectedCategory)

        // A location passed in the arguments wins and skips the permission flow entirely; only
        // without one is the user located.
        if (args.location == null) {
            requestLocationPermission()
        } else {
            viewModel.setLocation(requireNotNull(args.location).toLatLng())
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores the normal page colours when leaving; onResume applies the map colours, so the
        // two must stay paired.
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.pageBackground)
        requireActivity().window.setLightNavigationBar(true)
    }

    override fun onResume() {
        super.onResume()
        // Dark map background, so the light navigation bar icon style is turned off.
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.mapContentBackground)
        requireActivity().window.setLightNavigationBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Child Fragments
        auctionFragment = childFragmentManager.findFragmentByTag(AuctionDetailFragment::class.java.simpleName) as? AuctionDetailFragment ?: AuctionDetailFragment()
        // Looking children up by their simple class name reuses instances restored after
        // recreation; new instances are created but not added here, so the tag used when adding
        // must match this lookup.
        filterFragment = childFragmentManager.findFragmentByTag(CategoryFragment::class.java.simpleName) as? CategoryFragment ?: CategoryFragment()

        // Binds the already inflated root view; the non-null assertion throws if that layout has
        // no data binding.
        binding = DataBindingUtil.bind<ButtonRowBinding>(requireView())!!

        // Setup Sheet Behavior
        sheetBehavior = BottomSheetBehavior.from(binding.contentBinding.directListingContentLayout as FrameLayout).apply {
            // Lets the sheet reach STATE_HIDDEN in addition to the collapsed and expanded states
            // set by setSheetExpanded.
            isHideable = true
        }

        // Setup Maps
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady, which is why cluster setup and the map observers
        // live there.
        mapFragment.getMapAsync(this)

        // Clips the button's drawing to its outline, so content follows the background shape.
        binding.closeButton.clipToOutline = true

        binding.secondaryButton.clipToOutline = true

        binding.run {
            // One listener type serves all three buttons and is told which one by the index 0, 1
            // or 2.
            closeButton.setOnClickListener(MapButtonClickListener(this@AuctionsMapFragment, 0))
            secondaryButton.setOnClickListener(MapButtonClickListener(this@AuctionsMapFragment, 1))
            primaryButton.setOnClickListener(MapButtonClickListener(this@AuctionsMapFragment, 2))
        }

        ViewCompat.setOnApplyWindowInsetsListener(requireView(), AuctionsMapCallbacks(this))

        sheetBehavior.addBottomSheetCallback(SheetCallback(1, this))

        // Only the category and filter streams are observed here because they do not touch
        // googleMap or clusterManager.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, EventOnceObserver(AuctionsMapHandler(this, 0)))
        viewModel.filterLiveData.observe(viewLifecycleOwner, EventOnceObserver(AuctionsMapHandler(this, 1)))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // On a repeated callback, the previous manager's items are cleared and reclustered so its
        // markers are removed before it is replaced.
        if (::clusterManager.isInitialized) {
            clusterManager.clearItems()
            clusterManager.cluster()
        }

        clusterManager = ClusterManager(requireContext(), googleMap)
        // The renderer is set before any items are added, so every marker is drawn by it.
        clusterManager.renderer = ClusterItemRenderer(requireContext(), googleMap, clusterManager)
        clusterManager.setOnClusterItemClickListener(AuctionsMapCallbacks(this))
        clusterManager.setOnClusterClickListener(AuctionsMapCallbacks(this))
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_maps_style))
        googleMap.setOnCameraIdleListener(MapReadyAction(this, googleMap))
        googleMap.setOnMapClickListener(AuctionsMapCallbacks(this))

        // Registered only here, after googleMap and clusterManager are set; all four use
        // viewLifecycleOwner, so they stop with the view.
        viewModel.listCategoryLiveData.observe(viewLifecycleOwner, EventOnceObserver(AuctionsMapHandler(this, 2)))
        viewModel.locationLiveData.observe(viewLifecycleOwner, EventOnceObserver(AuctionsMapHandler(this, 3)))
        viewModel.auctionsLiveData.observe(viewLifecycleOwner, FunctionObserver(5, AuctionsMapHandler(this, 4)))
        viewModel.clusterItemsState
            .asLiveData()
            .observe(viewLifecycleOwner, FunctionObserver(5, AuctionsMapHandler(this, 5)))
    }

    fun requestLocationPermission() {
        when {
            // Both fine and coarse location must already be granted to locate the user directly.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                // Permission is already granted
                viewModel.locateUser()
            }
            else -> {
                // Permission is not granted
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Show rationale
                    RationaleDialog(FragmentAction(22, this), 0)
                        .show(childFragmentManager, RationaleDialog::class.java.simpleName)
                } else {
                    // Request location permissions
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }
    }

    fun reloadClusterItems() {
        // Clears the selection flag on every item through a copy, then re-renders them and lets
        // the view model refocus a marker.
        val auctions = clusterItems.map { it.copy(isSelected = false) }
        setClusterItems(auctions as ArrayList<MapClusterItem>)
        viewModel.focusMarker()
    }

    fun setClusterItems(result: ArrayList<MapClusterItem>) {
        // Clearing first keeps old markers from doubling up, and cluster() is needed to redraw
        // after the item change.
        clusterManager.clearItems()
        clusterItems = result
        clusterManager.addItems(clusterItems)
        clusterManager.cluster()
    }

    /** Shows the filter (the categories) in the sheet in place of an auction's panel, expanded; or collapses the sheet. */
    fun showFilter(show: Boolean) {
        // With show false the child fragments are left as they are and only the sheet collapses.
        if (show) {
            childFragmentManager.beginTransaction().also { transaction ->
                auctionFragment?.takeIf { it.isAdded }?.let { transaction.hide(it) }
                // filterFragment is set in onViewCreated, so calling this before the view exists
                // throws; commit is asynchronous.
                transaction.show(filterFragment!!)
                transaction.commit()
            }
        }
        setSheetExpanded(show)
    }

    fun setSheetExpanded(isExpanded: Boolean) {
        // Only expanded or collapsed is chosen here; hiding the sheet goes through another path.
        sheetBehavior.state = when (isExpanded) {
            true -> BottomSheetBehavior.STATE_EXPANDED
            false -> BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
