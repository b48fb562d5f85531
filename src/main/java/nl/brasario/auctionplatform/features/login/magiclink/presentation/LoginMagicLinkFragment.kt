/*
 * Shows the magic-link login screen. It hands the token and back URL from its navigation arguments
 * to the login view model. It then reacts to one-shot events from that model, either opening the
 * payment flow or going back to the auctions screen. The screen's binding uses the login view
 * model as its data source and is refreshed each time the token start time changes. Tapping the
 * message text asks the model to reset to loading.
 */
package nl.brasario.auctionplatform.features.login.magiclink.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.auctions.AuctionListViewModel
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProgressFormBinding as FragmentMagicLinkLoadingBinding
import app.observer.EventOnceObserver
import login.LoginMagicLinkArgs
import login.LoginMagicLinkViewModel
import nl.brasario.auctionplatform.MainNavDirections
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class LoginMagicLinkFragment : BaseFragment(R.layout.fragment_login_magic_link) {
    /**
     * Scoped to the activity, so the state that activateAuctionHouse sets is kept after this
     * fragment is popped.
     */
    private val viewModel: AuctionListViewModel by activityViewModels()
    private val loginViewModel: LoginMagicLinkViewModel by viewModels()
    private val navArgs: LoginMagicLinkArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding<FragmentMagicLinkLoadingBinding>()
        with(binding) {
            toolbar.setupWithNavController(findNavController())
            viewModel = loginViewModel
            messageText.setOnClickListener { loginViewModel.resetToLoading() }
        }

        loginViewModel.magicLinkEvent.observe(viewLifecycleOwner, EventOnceObserver { onMagicLinkEvent(it as LoginMagicLinkEvent) })
        loginViewModel.tokenStartTime.observe(viewLifecycleOwner) { binding.invalidateAll() }

        // Runs after both observers are attached, so whatever the model emits in response already
        // has a listener.
        loginViewModel.onMagicLinkScreen(navArgs.token, navArgs.backUrl)
    }

    private fun onMagicLinkEvent(event: LoginMagicLinkEvent) = when (event) {
        is LoginMagicLinkEvent.NavigateToAdyen -> navigateToAdyen(event.startPayment, event.startAucId)
        is LoginMagicLinkEvent.NavigateToAuctionHouse -> navigateToAuctionHouse()
    }

    private fun navigateToAuctionHouse() {
        viewModel.activateAuctionHouse()
        // With inclusive = false the auctions screen stays and every destination above it is
        // removed, this one included.
        findNavController().popBackStack(destinationId = R.id.auctionsScreen, inclusive = false)
    }

    private fun navigateToAdyen(startPayment: String, startAucId: String?) {
        findNavController().navigate(MainNavDirections.macroToAdyenBundle(MacroBundle.AdyenBundle(startPayment, startAucId)))
    }
}
