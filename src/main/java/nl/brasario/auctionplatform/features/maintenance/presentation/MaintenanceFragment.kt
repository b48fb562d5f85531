package nl.brasario.auctionplatform.features.maintenance.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.auctiondetail.ui.InjectableFragment
import app.ui.binding.FragmentMaintenanceBinding as ProgressButtonBinding
import app.profile.loading.LoadingStateViewModel
import app.carousel.BackPressCallback

/**
 * Back presses and the button both call retry, so this screen never pops itself from the back
 * stack; once a check finds the server answering again, the app starts again at its first screen
 * (the back stack cleared), whose states load afresh.
 */
class MaintenanceFragment : InjectableFragment(1) {

    private val viewModel by viewModels<LoadingStateViewModel>()

    private val backPressedCallback = BackPressCallback(true) { viewModel.retry() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<ProgressButtonBinding>(requireView())!!
        binding.button.setOnClickListener { viewModel.retry() }

        viewModel.state.observe(viewLifecycleOwner) {
            binding.stateObserver(it)
            // The server answers again: the screens under this one hold the refused calls' failures, so the app starts again.
            if (it == true) findNavController().run { navigate(graph.startDestinationId, null, NavOptions.Builder().setPopUpTo(graph.id, true).build()) }
        }

        // The callback is tied to the view lifecycle, so it stops intercepting back presses once
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        // Removing it explicitly detaches the callback before the view is torn down.
        backPressedCallback.remove()
        super.onDestroyView()
    }
}
