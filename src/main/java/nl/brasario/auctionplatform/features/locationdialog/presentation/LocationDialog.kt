/*
 * Shows a bottom-sheet dialog where the user searches for a city or chooses their own location.
 * Typed text goes to LocationViewModel, and its two flows are collected while the view is at least
 * STARTED: search results fill the list, and the selected-location state is collected separately.
 * Tapping a list item calls selectLocation. The empty-state text either launches a result
 * contract, whose coordinates are written into placesViewModel (shared across the navigation_home
 * graph), or starts the permission path. Both launchers are created in property initializers, so
 * they are registered before the fragment is created, as the Activity Result API requires.
 */
package nl.brasario.auctionplatform.features.locationdialog.presentation

import adapters.NotificationAdapter
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.city.CyclicListAdapter
import contract.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RecyclerProgressBinding as LocationDialogFragmentBinding
import app.home3.JalviRioViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.location.LocationDialogClickListener
import app.location.LocationViewModel
import app.location.SearchResultCollector
import app.location.SelectedLocationCollector
import navhost.doNavOptions
import navhost.findTopNavController
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState

@AndroidEntryPoint
class LocationDialog : DialogFragment(R.layout.dialog_location), GeneratedComponentManager<Any> {

    // Hilt's part of the dialog: its component, and its view models through Hilt's factory.
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    lateinit var binding: LocationDialogFragmentBinding

    val locationViewModel: LocationViewModel by viewModels()

    /**
     * Scoped to the navigation_home graph, so destinations in that graph that ask for it by the
     * same id share this instance; the Hilt factory above builds it.
     */
    val placesViewModel: JalviRioViewModel by navGraphViewModels(R.id.navigation_home) { defaultViewModelProviderFactory }

    /**
     * Tapping a location row passes that location to selectLocation; the resulting state comes
     * back through the selectedLocation flow collected in onViewCreated.
     */
    @JvmField
    val locationItems = CyclicListAdapter { location ->
        locationViewModel.selectLocation(location)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * A null result leaves placesViewModel.location unchanged; otherwise the location becomes the
     * (lat, lng) pair from the result.
     */
    val activityResultLauncher = registerForActivityResult(ResultContract(2)) { result ->
        if (result != null) {
            placesViewModel.location.value = Pair(result.lat, result.lng)
        }
    }

    private val locationAdapter = NotificationAdapter()

    /** The coarse location permission asked for by "use my location"; once granted, the current location is picked. */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) locationViewModel.useCurrentLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<LocationDialogFragmentBinding>(
            inflater,
            R.layout.dialog_location,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the back button and a tap outside the sheet dismiss the dialog.
        isCancelable = true

        // The non-null assertion throws if the view was not inflated from a data-binding layout;
        // setting viewLifecycleOwner lets layout expressions observe LiveData only while this view
        // exists.
        binding = DataBindingUtil.bind<LocationDialogFragmentBinding>(view)!!
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.root.setOnClickListener(LocationDialogClickListener(this, 0))

        binding.emptyText.setOnClickListener {
            // When fine location is already granted, the contract is launched straight away;
            // otherwise the permission flow runs first.
            if (checkAppPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                activityResultLauncher.launch(context)
            } else {
                // Asks for the permission (after its rationale where the system wants one).
                LocationDialogClickListener(this, 1).onClick(it)
            }
        }

        with (binding.recyclerView) {

            adapter = locationAdapter

            // locationItems is handed to locationAdapter as its only item.
            locationAdapter.setItems(listOf(locationItems))
        }

        // Each edit, deletions included, sends the whole current text, so the view model sees
        // every intermediate query.
        binding.searchInput.addTextChangedListener { text ->
            locationViewModel.setInSearchQuery(text.toString())
        }

        // An empty listener still makes the divider clickable, so taps on it are consumed there
        // instead of reaching the listener set on the root view.
        binding.divider.setOnClickListener { }

        // Focus comes first so the keyboard opened next types into the search field.
        binding.searchInput.requestFocus()

        binding.searchInput.showKeyboard()

        // Collection pauses when the view drops below STARTED. Each search state fills the list (the
        // recent cities, the matches or a loading row).
        locationViewModel.searchQuery
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(SearchResultCollector(this, null) as suspend (SearchQueryResult) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A picked location goes to the nearby screen's view model and closes the dialog.
        locationViewModel.selectedLocation
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(SelectedLocationCollector(this, null) as suspend (SelectedLocationState) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
