/*
 * Shows a message by id in a web view. The id comes from the navigation args. The view model's
 * state toggles the progress and error views and loads the message once one is present. A separate
 * fullscreen value shows or hides the fullscreen exit button.
 */
package nl.brasario.auctionplatform.features.message.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import databinding.MessageFragmentBinding
import message.MessageArgs
import message.MessageViewModel
import message.MessageWebChromeClient
import message.MessageWebViewClient
import javax.inject.Inject

@AndroidEntryPoint
class MessageFragment : BaseFragment(2131558558) {

    val viewModel: MessageViewModel by viewModels()
    val args: MessageArgs by navArgs()

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = MessageFragmentBinding.bind(view)
        binding.apply {
            messageWebView.webViewClient = MessageWebViewClient(this@MessageFragment)
            messageWebView.webChromeClient = MessageWebChromeClient(this@MessageFragment, activity)

            // The button inside the error view navigates back, as the back button does.
            errorView.findViewById<Button>(2131363019).setOnClickListener { findNavController().navigateUp() }

            backButton.setOnClickListener { findNavController().navigateUp() }
            backButton.clipToOutline = true
            fullScreenExitButton.clipToOutline = true
        }

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progressIndicator.isVisible = state.isLoading
            binding.errorView.isVisible = state.isError
            // A null message leaves the web view's current content untouched.
            state.message?.let { binding.messageWebView.loadMessage(it) }
        }

        viewModel.fullscreen.observe(viewLifecycleOwner) { fullscreen ->
            binding.fullScreenExitButton.isVisible = fullscreen
        }

        // Called last, after both observers are registered.
        viewModel.updateMessageData(args.messageId)
    }
}
