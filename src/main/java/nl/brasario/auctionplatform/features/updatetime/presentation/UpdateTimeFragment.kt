/*
 * Drives an update-time screen through the states held in UpdateTimeViewModel. Cancel and back set
 * HEALTHY. The primary button sets LOADING and then runs UpdateTimeClickListener with 0. An event
 * from the injected store runs that listener with 1. Each emitted state enables the primary button
 * unless it is LOADING, and is then handed to UpdateTimeStateRenderer. The binding is only set in
 * onViewCreated, so nothing may read it before the view exists.
 */
package nl.brasario.auctionplatform.features.updatetime.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonProgressBinding
import app.state.StoreHolder
import app.observer.EventOnceObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.updatetime.model.UpdateTimeScreenState
import app.auction.ui.BaseFragment
import app.updatetime.UpdateTimeClickListener
import app.updatetime.UpdateTimeStateRenderer
import app.updatetime.UpdateTimeViewModel

@AndroidEntryPoint
class UpdateTimeFragment : BaseFragment(R.layout.fragment_update_time) {

    val viewModel: UpdateTimeViewModel by viewModels()

    lateinit var binding: ButtonProgressBinding

    @Inject
    lateinit var dateTimeChangedNotifier: StoreHolder

    /**
     * The callback is enabled from creation. Once registered below, a back press sets HEALTHY
     * instead of running the default back handling.
     */
    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.mutableState.value = UpdateTimeScreenState.HEALTHY
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(requireView())!!

        val cancelListener = View.OnClickListener {
            viewModel.mutableState.value = UpdateTimeScreenState.HEALTHY
        }

        binding.secondaryButton.setOnClickListener(cancelListener)

        val updateListener = View.OnClickListener {
            // LOADING is set before the click listener runs, so the state collector below disables
            // the primary button while the update runs.
            viewModel.mutableState.value = UpdateTimeScreenState.LOADING
            UpdateTimeClickListener(this, 0).onClick(it)
        }

        binding.primaryButton.setOnClickListener(updateListener)

        // The callback is registered with the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // A date or time change from the store ends the LOADING state: the clock is checked against the server again.
        dateTimeChangedNotifier.store.observe(viewLifecycleOwner, EventOnceObserver {
            UpdateTimeClickListener(this, 1).onClick(view)
        })

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and it
        // restarts collection each time the view is started again.
        viewModel.state.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { state ->
            binding.primaryButton.isEnabled = state != UpdateTimeScreenState.LOADING
            // The progress and buttons follow the state; HEALTHY leaves the screen.
            UpdateTimeStateRenderer(this@UpdateTimeFragment, null).invoke(state, null)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
