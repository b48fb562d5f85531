package nl.brasario.auctionplatform.features.orderdetails.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import app.crash.CrashReporter
import app.list.DividerDecoration
import app.observer.EventOnceObserver
import app.orderdetails.OrderDetailsFragmentArgs
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.items.OrderDetailsDelegate
import adapters.CompositeAdapter as ProductDetailAdapter
import app.ui.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentOrders2Binding

@AndroidEntryPoint
class OrderDetailsFragment : BaseFragment(R.layout.fragment_orders2) {

    // Shared with the order line screen through the navigation graph
    private val viewModel: app.orderdetails.OrderDetailsViewModel by navGraphViewModels(R.id.nav_order_details) {
        defaultViewModelProviderFactory
    }

    private val navArgs: app.orderdetails.OrderDetailsFragmentArgs by navArgs()

    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onStoragePermissionResult(isGranted)
        }

    private val adapter = ProductDetailAdapter()

    /**
     * Lazy because the nav-graph view model can only be resolved once the fragment is attached;
     * first use is in onCreate.
     */
    private val orderDetailsDelegate by lazy { OrderDetailsDelegate(viewModel) }

    private lateinit var binding: FragmentOrders2Binding

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, because the adapter survives view recreation.
        adapter.addDelegate(orderDetailsDelegate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrders2Binding.bind(view)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            DividerDecoration(requireContext(), null)
        )
        viewModel.voucherLiveData.observe(viewLifecycleOwner, EventOnceObserver {
            findNavController().navigate(it as NavDirections)
        })
        viewModel.invoiceFlow.observe(viewLifecycleOwner) {
            // Fresh data ends any pull-to-refresh in progress.
            binding.swipeRefresh.isRefreshing = false
            adapter.items = it
        }
        viewModel.paymentFlow.observe(viewLifecycleOwner, EventOnceObserver {
            binding.swipeRefresh.isRefreshing = it as Boolean
        })
        viewModel.ticketFlow.observe(viewLifecycleOwner, EventOnceObserver {
            startActivity(it as Intent)
        })
        viewModel.errorFlow.observe(viewLifecycleOwner, EventOnceObserver {
            // An error must also stop the spinner, otherwise it keeps running after a failed
            // refresh.
            binding.swipeRefresh.isRefreshing = false
            showError(it as String)
        })
        // Runs on every view creation, so the order id is set again after returning from screens
        // opened above.
        viewModel.voucherId.value = navArgs.orderId

        val orderId = navArgs.orderId
        viewModel.trackScreen(orderId)
    }

    private fun showError(message: String) {
        showMessage(message, binding.root, 2132017245, crashReporter)
    }

}
