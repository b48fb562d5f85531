/*
 * Fills a sheet with the phone number, email and tokenized email from its navigation arguments. Of
 * its two overridden hooks, one opens the magic-link screen with the given number and email, and
 * the other refreshes the view model shared across complete_profile_graph.
 */
package nl.brasario.auctionplatform.features.completeyourprofile.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.completeprofile.CompleteProfilePhoneNumberExistSheetArgs
import app.completeprofile.CompleteProfilePhoneNumberExistSheetDirections
import app.completeprofile.HiltSheetFragment
import completeprofile.PhoneViewModel as RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class CompleteProfilePhoneNumberExistSheet : HiltSheetFragment() {

    /**
     * Scoped to complete_profile_graph, so this sheet and the graph's other screens read one
     * instance.
     */
    private val viewModel: RegistrationViewModel by navGraphViewModels(R.id.complete_profile_graph) {
        defaultViewModelProviderFactory
    }
    private val navArgs: CompleteProfilePhoneNumberExistSheetArgs by navArgs()

    override fun navigateToMagicLink(phoneNumber: String?, email: String?) {
        findNavController().navigate(
            CompleteProfilePhoneNumberExistSheetDirections
                .actionToMagicLink(phoneNumber, email)
        )
    }

    override fun onContinue() {
        // The view model's scope keeps the refresh running if this sheet closes first.
        viewModel.viewModelScope.launch {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navArgs.run {
            showContent(phoneNumber, email, tokenizedEmail)
        }
    }
}
