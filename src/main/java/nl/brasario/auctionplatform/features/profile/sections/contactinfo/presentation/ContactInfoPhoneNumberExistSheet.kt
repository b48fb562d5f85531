/*
 * A bottom sheet backed by the shared registration view model. It fills its views from nav
 * arguments and goes to the magic link screen when a result is sent. On "not now" it submits the
 * phone number again.
 */
package nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import contactinfo.ActionToMagicLink
import contactinfo.BaseBottomSheet
import contactinfo.ContactInfoPhoneNumberExistSheetArgs
import contactinfo.RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class ContactInfoPhoneNumberExistSheet : BaseBottomSheet() {

    /**
     * Scoped to the profile graph, so this is the same instance ContactInfoFragment uses, and that
     * fragment's observers see this submit.
     */
    private val viewModel : RegistrationViewModel by hiltNavGraphViewModels(R.id.profile_graph)

    private val navArgs by navArgs<ContactInfoPhoneNumberExistSheetArgs>()

    /**
     * Forwards the number and tokenized email to the magic link destination.
     */
    override fun sendResult(phoneNumber: String, tokenizedEmail: String) {
        findNavController().navigate(ActionToMagicLink(phoneNumber, tokenizedEmail))
    }

    override fun onNotNowClicked() {
        viewModel.submitPhoneNumber(ignorePhoneValidity = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading navArgs needs the arguments bundle; navigating here without it throws when the
        // view is created.
        setupViews(navArgs.phoneNumber, navArgs.maskedEmail, navArgs.tokenizedEmail)
    }
}
