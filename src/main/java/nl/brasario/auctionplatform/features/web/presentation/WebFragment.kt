/*
 * Shows a toolbar and a WebView configured from navigation arguments. The WebView loads either a
 * URL or inline content. A non-blank url takes priority over data. If both are blank, the fragment
 * reports an exception and pops the back stack. The progress bar is hidden when a page finishes
 * loading.
 */
package nl.brasario.auctionplatform.features.web.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import app.auction.ui.BaseFragment
import viewbinding.AuctionHeaderItem
import app.web.WebFragmentArgs

@AndroidEntryPoint
class WebFragment : BaseFragment(R.layout.auction) {

    private val args: WebFragmentArgs by navArgs()

    @Inject
    lateinit var crashReporter: CrashReporter

    private lateinit var binding: AuctionHeaderItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AuctionHeaderItem.bind(view)

        // A blank title falls back to the title resource
        val title = args.title.takeIf { it.isNotBlank() } ?: getString(args.titleRes)

        binding.toolbar.title = title

        // DOM storage follows the same argument as JavaScript, so both are switched on or off
        // together.
        binding.webView.settings.javaScriptEnabled = args.enableJavascript
        binding.webView.settings.domStorageEnabled = args.enableJavascript
        binding.webView.webChromeClient = (WebChromeClient())
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.isVisible = false
            }
        }

        // Null arguments become empty strings, so the blank checks below treat null and blank
        // alike. For example, url "" with data "<p>x</p>" loads the data.
        val url = args.url ?: ""
        val content = args.data ?: ""

        when {
            url.isNotBlank() -> binding.webView.loadUrl(url)
            // With a null base URL and a null MIME type, the WebView uses about:blank and
            // text/html.
            content.isNotBlank() -> binding.webView.loadDataWithBaseURL(null, content, null, null, null)
            else -> {
                val ex = IllegalArgumentException("Could not load web view. No url or content provided.")
                crashReporter.report(ex)
                // The screen is closed only after the missing-input exception has been reported.
                findNavController().popBackStack()
            }
        }
    }
}
