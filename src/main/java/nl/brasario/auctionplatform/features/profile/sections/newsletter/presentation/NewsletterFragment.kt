/*
 * Shows the newsletter settings in the profile graph and keeps five switches in step with
 * NewsletterViewModel. A click on any switch sends the full current switch map to the view model,
 * while switches restored from the shared ProfileViewModel's savedState are pushed into it with
 * setSwitchList. Messages and the subscription state come back as events and are shown to the
 * user.
 */
package nl.brasario.auctionplatform.features.profile.sections.newsletter.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import app.observer.EventOnceObserver
import profile.ui.ProfileViewModel
import app.ui.binding.NewsletterSettingsBinding
import binding.BindingHelper
import dagger.hilt.android.AndroidEntryPoint
import newsletter.profile.NewsletterViewModel
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class NewsletterFragment : BaseFragment(R.layout.newsletter_settings) {
    val viewModel: NewsletterViewModel by viewModels()

    val sharedViewModel: ProfileViewModel by navGraphViewModels(R.id.profile_graph) {
        defaultViewModelProviderFactory
    }

    lateinit var binding: NewsletterSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = (BindingHelper.bind(requireView())!! as NewsletterSettingsBinding).apply {
            viewModel = this@NewsletterFragment.viewModel

            // Each of the five listeners sends the whole map from getSwitches, not only the
            // clicked switch, so the view model gets every switch's current state at once.
            emailSwitch.setOnClickListener { this@NewsletterFragment.viewModel.updateSwitchList(getSwitches().toMap()) }
            smsSwitch.setOnClickListener { this@NewsletterFragment.viewModel.updateSwitchList(getSwitches().toMap()) }
            letterSwitch.setOnClickListener { this@NewsletterFragment.viewModel.updateSwitchList(getSwitches().toMap()) }
            pushSwitch.setOnClickListener { this@NewsletterFragment.viewModel.updateSwitchList(getSwitches().toMap()) }
            phoneSwitch.setOnClickListener { this@NewsletterFragment.viewModel.updateSwitchList(getSwitches().toMap()) }
        }

        // A null savedState or null switches is skipped, leaving the view model unchanged.
        sharedViewModel.savedState.observe(viewLifecycleOwner) { it?.getSwitches()?.let { viewModel.setSwitchList(it) } }
        // The cast throws if an event payload is not an Int.
        viewModel.messages.observe(viewLifecycleOwner, EventOnceObserver { showMessage(it as Int) })
        viewModel.subscriptionsState.observe(viewLifecycleOwner, EventOnceObserver { subscriptionsState ->
            binding.subscriptionState.text = subscriptionsState.asString(resources)
        })
    }
}
