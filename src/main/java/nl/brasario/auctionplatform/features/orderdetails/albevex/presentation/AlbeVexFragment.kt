/*
 * Shows the lines of one order in a list: invoice data from the order details view model shared
 * through the navigation graph is passed into this screen's own AlbeVexViewModel, which publishes
 * the list items, errors, loading state and auction navigation events back to the view. The row
 * delegate is registered once in onCreate, while the view-bound wiring is redone in every
 * onViewCreated. The order line ID from the navigation arguments must be set before load() runs at
 * the end of onViewCreated.
 */
package nl.brasario.auctionplatform.features.orderdetails.albevex.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import app.crash.CrashReporter
import app.list.DividerDecoration
import app.observer.EventOnceObserver
import app.orderdetails.OrderDetailsViewModel
import adapters.CompositeAdapter as ProductDetailAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentOrderDetailsBinding
import albevex.AlbeVexFragmentArgs
import albevex.AlbeVexFragmentDirections
import albevex.AlbeVexViewModel
import albevex.items.OrderLineDelegate

@AndroidEntryPoint
class AlbeVexFragment : BaseFragment(R.layout.fragment_order_details) {
    val orderLineViewModel: AlbeVexViewModel by viewModels()

    // Shared with the order details screen through the navigation graph
    private val viewModel: OrderDetailsViewModel by navGraphViewModels(R.id.nav_order_details) {
        defaultViewModelProviderFactory
    }

    private lateinit var binding: FragmentOrderDetailsBinding

    private val navArgs: AlbeVexFragmentArgs by navArgs()

    private val adapter = ProductDetailAdapter()

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Lazy, so the delegate and the view model it wraps are first read in onCreate, once the
     * fragment is attached.
     */
    private val orderLineDelegate by lazy { OrderLineDelegate(orderLineViewModel) }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created; the answer goes to the shared view model, not to this screen's own one.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onStoragePermissionResult(isGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so the delegate is added once even when the view is
        // rebuilt.
        adapter.addDelegate(orderLineDelegate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrderDetailsBinding.bind(view)
        // Must precede load() below, which reads this ID.
        orderLineViewModel.orderLineId = navArgs.orderLineId
        binding.actionBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.list.addItemDecoration(
            DividerDecoration(requireContext(), null)
        )
        binding.list.adapter = adapter

        viewModel.invoiceFlow.observe(viewLifecycleOwner) {
            // Every invoice emission replaces the details and jumps back to the first row.
            orderLineViewModel.setOrderDetails(it)
            binding.list.scrollToPosition(0)
        }
        orderLineViewModel.orderLineState.observe(viewLifecycleOwner) {
            adapter.items = it
            // An empty item list hides the list instead of showing blank space.
            binding.list.isVisible = it.isNotEmpty()
        }
        // Each error event is shown once, so a rebuilt view does not repeat an old snackbar.
        orderLineViewModel.errorEvent.observe(viewLifecycleOwner, EventOnceObserver {
            Snackbar.make(binding.root, it as String, Snackbar.LENGTH_LONG).show()
        })

        orderLineViewModel.uiState.observe(viewLifecycleOwner) {
            // The action button is hidden while the screen is loading.
            binding.actionBtn.isVisible = !it.isLoading
        }
        orderLineViewModel.openAuctionEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                AlbeVexFragmentDirections.actionDetailsToAuction(
                    it
                )
            )
        }

        orderLineViewModel.load()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep it from holding the old
        // RecyclerView.
        FragmentOrderDetailsBinding.bind(requireView()).list.adapter = null
        super.onDestroyView()
    }
}
