/*
 * Binds the fragment's view and wires four rows so that each click passes a string to showError.
 * showError hands that string, the root view and crashReporter to showErrorSnackbar. Three of the
 * strings come from the injected urlProvider, and the fourth comes from the clicked view's tag.
 */
package nl.brasario.auctionplatform.features.privacyandterms.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.auction.ui.BaseFragment
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TextQuadBindingBase
import app.socket.showErrorSnackbar
import app.web.ViewModelHost
import javax.inject.Inject

@AndroidEntryPoint
internal class PrivacyAndTermsFragment : BaseFragment(2131558570) {

    @Inject lateinit var urlProvider: ViewModelHost

    @Inject lateinit var crashReporter: CrashReporter

    private lateinit var binding: TextQuadBindingBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DataBindingUtil.bind returns null when the root is not a binding layout, and the !! then
        // throws.
        binding = DataBindingUtil.bind<TextQuadBindingBase>(requireView())!!
        // The first three rows open their pages; the last opens the link stored on the clicked view
        binding.firstLabel.setOnClickListener { showError(urlProvider.privacyUrl) }
        binding.secondLabel.setOnClickListener { showError(urlProvider.termsUrl) }
        binding.thirdLabel.setOnClickListener { showError(urlProvider.thirdUrl) }
        // The string template turns a null tag into the text "null" rather than failing.
        binding.fourthLabel.setOnClickListener { showError("${it.tag}") }
    }

    /**
     * This reads binding, so it must only run after onViewCreated has set it.
     */
    fun showError(errorMessage: String) {
        showErrorSnackbar(errorMessage, binding.root, 2132017245, crashReporter)
    }
}
