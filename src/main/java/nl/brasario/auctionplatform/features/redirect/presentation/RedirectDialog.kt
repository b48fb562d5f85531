/*
 * Shows a full-screen progress dialog while the view model redirects to the URL from the
 * navigation arguments. The URL is handed to the view model, the layout is bound to it, and two
 * streams are observed: a one-time redirect event and a timeout state. The close button resets the
 * view model before dismissing.
 */
package nl.brasario.auctionplatform.features.redirect.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.feature.redirect.RedirectCallback
import crash.CrashReporter
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProgressBinding
import app.observer.EventOnceObserver as EventObserver
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import app.feature.redirect.RedirectArgs
import app.feature.redirect.RedirectViewModel

@AndroidEntryPoint
class RedirectDialog : DialogFragment(R.layout.dialog_redirect) {
    @Inject
    lateinit var crashReporter: CrashReporter

    private val argsProvider: RedirectArgs by navArgs()
    /**
     * Scoped to this dialog, so its state lasts only as long as the dialog.
     */
    private val redirectViewModel by viewModels<RedirectViewModel>()
    lateinit var binding: ProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the dialog adds the root to its window itself.
        return DataBindingUtil.inflate<ProgressBinding>(inflater, R.layout.dialog_redirect, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ViewModel with the URL
        redirectViewModel.destinationUrl = argsProvider.destinationUrl

        // Returns the binding already made by the inflate above.
        binding = DataBindingUtil.bind<ProgressBinding>(view)!!
        // Set the data binding variables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = redirectViewModel

        // Close button
        binding.closeButton.setOnClickListener {
            redirectViewModel.reset()
            dismiss()
        }

        // The requested URL opens in the browser, which closes the dialog.
        redirectViewModel.redirectState.observe(
            viewLifecycleOwner,
            EventObserver { url -> RedirectCallback(this, 1).invoke(url) },
        )

        // This plain Observer, unlike the redirect's, gets every value, including the current one
        // whenever the view is recreated.
        redirectViewModel.timeoutState.observe(viewLifecycleOwner, Observer(RedirectCallback(this, 0)::invoke))
    }

    override fun getTheme() = R.style.Theme_App_FullScreenDialog
}
