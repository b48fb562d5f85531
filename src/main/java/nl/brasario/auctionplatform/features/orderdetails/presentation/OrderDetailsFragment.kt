/*
 * Shows one order as a pull-to-refresh list whose content comes from OrderDetailsViewModel, which
 * is shared through the navigation graph with the order line screen. onViewCreated wires each view
 * model stream to the view: order data fills the rows, one-shot events navigate, start activities,
 * toggle the refresh indicator or show errors. After the observers are in place, the order ID from
 * the navigation arguments is handed to the view model and the screen is tracked.
 */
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
import app.orderdetails.OrderDetailsFragmentSupplier
import app.orderdetails.OrderEventHandler
import app.orders.OrderAdapter
import adapters.NotificationAdapter
import app.injection.RedirectToBrowserAction
import navigation.ShowMessageEvent
import bindings.ConnectionStatusBinding
import app.ui.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentOrders2Binding

@AndroidEntryPoint
class OrderDetailsFragment : BaseFragment(R.layout.fragment_orders2) {

    // Shared with the order line screen through the navigation graph
    val viewModel: app.orderdetails.OrderDetailsViewModel by navGraphViewModels(R.id.nav_order_details) {
        defaultViewModelProviderFactory
    }

    @JvmField
    val args: Lazy<OrderDetailsFragmentArgs> = navArgs()

    /**
     * The result map is read only for WRITE_EXTERNAL_STORAGE, and a missing key counts as denied.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            viewModel.onStoragePermissionResult(granted["android.permission.WRITE_EXTERNAL_STORAGE"] == true)
        }

    /** The order's rows (status with its pay button, lines, details), with their taps (OrderDetailsFragmentSupplier kind 2). */
    @JvmField
    val analyticsTracker: Lazy<OrderAdapter> = lazy { OrderDetailsFragmentSupplier(this, 2).invoke() as OrderAdapter }

    private lateinit var binding: FragmentOrders2Binding

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrders2Binding.bind(view)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // The lazily built order adapter is created once per fragment and reused when the view is
        // rebuilt, each time inside a new NotificationAdapter.
        binding.list.adapter = NotificationAdapter().apply { add(analyticsTracker.value) }
        binding.list.addItemDecoration(
            DividerDecoration(requireContext(), null)
        )
        viewModel.voucherLiveData.observe(viewLifecycleOwner, EventOnceObserver {
            // Each navigation event is followed once, so it is not replayed after a configuration
            // change.
            findNavController().navigate(it as NavDirections)
        })
        // Each load's result fills the rows (and ends any pull-to-refresh in progress).
        val showOrder = OrderEventHandler(ConnectionStatusBinding(binding.swipeRefresh, view.findViewById(R.id.coordinator)), this)
        viewModel.orderFlow.observe(viewLifecycleOwner) { showOrder.invoke(it) }
        viewModel.paymentFlow.observe(viewLifecycleOwner, EventOnceObserver {
            // Payment events set the refresh indicator directly from their Boolean value.
            binding.swipeRefresh.isRefreshing = it as Boolean
        })
        viewModel.ticketFlow.observe(viewLifecycleOwner, EventOnceObserver {
            // Each ticket event starts the activity for its Intent once.
            startActivity(it as Intent)
        })
        viewModel.errorFlow.observe(viewLifecycleOwner, EventOnceObserver {
            // An error always stops the refresh indicator first, so the spinner does not stay on
            // after a failed refresh.
            binding.swipeRefresh.isRefreshing = false
            showError(it as String)
        })
        // Set only after every observer above is registered, so their reactions to this ID are
        // already in place.
        viewModel.voucherId.value = args.value.orderId

        val orderId = args.value.orderId
        // Runs on every view creation, so a rebuilt view tracks the same order again.
        viewModel.trackScreen(orderId)
    }

    /** Opens [url] in the browser. */
    fun openUrl(url: String) {
        // The URL is not opened here: it is wrapped in a RedirectToBrowserAction inside a
        // ShowMessageEvent and routed through the view model's navigator.
        viewModel.navigator.navigate(ShowMessageEvent(RedirectToBrowserAction(url)))
    }

    private fun showError(message: String) {
        // Passes the root view and the crash reporter to the shared showMessage helper, together
        // with a fixed resource ID.
        showMessage(message, binding.root, 2132017245, crashReporter)
    }

}
