package nl.brasario.auctionplatform.features.redirect.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProgressBinding
import app.observer.EventOnceObserver as EventObserver
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import app.feature.redirect.RedirectArgs
import redirect.RedirectState
import app.feature.redirect.RedirectViewModel
import service.AppService

@AndroidEntryPoint
class RedirectDialog : DialogFragment(R.layout.fragment_redirect) {
    @Inject
    lateinit var appService: AppService

    private val argsProvider: RedirectArgs by navArgs()
    private val redirectViewModel by viewModels<RedirectViewModel>()
    private lateinit var binding: ProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated through DataBindingUtil so that the later bind on this view returns its
        // binding.
        return DataBindingUtil.inflate<ProgressBinding>(inflater, R.layout.fragment_redirect, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ViewModel with the URL
        redirectViewModel.setUrl(argsProvider.destinationUrl)

        binding = DataBindingUtil.bind<ProgressBinding>(view)!!
        // Set the data binding variables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = redirectViewModel

        // Close button
        binding.closeButton.setOnClickListener {
            // Clears view model state before closing, since the dialog only closes itself on
            // success, error or timeout.
            redirectViewModel.reset()
            dismiss()
        }

        // Observe redirect state changes
        redirectViewModel.redirectState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is RedirectState.Success -> dismiss()
                    is RedirectState.Error -> dismiss()
                    else -> Unit
                }
            },
        )

        redirectViewModel.timeoutState.observe(
            viewLifecycleOwner,
            EventObserver {
                // A timeout also closes the dialog.
                dismiss()
            },
        )
    }

    /**
     * Shows the dialog full screen.
     */
    override fun getTheme() = R.style.Theme_App_FullScreenDialog
}
