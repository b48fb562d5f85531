/*
 * Loads the game URL from QualifioGameViewModel into a web view under a titled toolbar, and hides
 * the loading progress once a page finishes. onViewCreated configures the web view before it
 * starts observing the URL. This way JavaScript, DOM storage and both clients are in place when
 * the first load begins. Every later URL emission triggers another load.
 */
package nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.auction.ui.BaseFragment
import Fa.ViewsThreeDsWaitBinding
import app.config.ViewModelHost
import nl.brasario.auctionplatform.R
import app.gamification.QualifioGameViewModel

/**
 * QualifioGameFragment to load a game - Qualifio web page content into a webView.
 */
@AndroidEntryPoint(BaseFragment::class)
class QualifioGameFragment : Hilt_QualifioGameFragment(2131558572) {

    @Inject
    lateinit var viewModelHost: ViewModelHost

    /**
     * Assigned in onViewCreated and reused by the page callback; reading it before that throws.
     */
    private lateinit var binding: ViewsThreeDsWaitBinding

    private val viewModel: QualifioGameViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewsThreeDsWaitBinding.bind(view)
        binding.toolBar.title = getString(R.string.gamification_qualifio_game_title)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        val webChromeClient = WebChromeClient()
        binding.webView.webChromeClient = webChromeClient

        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs for every finished page, including later ones. Nothing makes the
                // progress view visible again, so it stays hidden after the first load.
                binding.loadingProgress.isVisible = false
            }
        }
        binding.webView.webViewClient = webViewClient
        viewModel.gameUrl.observe(viewLifecycleOwner) { url ->
            binding.webView.loadUrl(url)
        }
    }

}
