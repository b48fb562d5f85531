/*
 * Fills the base sheet's phone-number-exists view from its navigation arguments and answers the
 * base sheet's hooks: a login click sets the login button visible on the graph-scoped view model,
 * and a magic-link request navigates with the given email and tokenized email.
 */
package nl.brasario.auctionplatform.features.phoneverify.changephonenumber

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import nl.brasario.auctionplatform.R
import app.phoneverify.ActionToMagicLink
import phonechange.ChangePhoneNumberViewModel
import phonechange.PhoneNumberExistBaseSheet
import app.phoneverify.PhoneNumberExistSheetArgs

class ChangePhoneNumberPhoneNumberExistSheet : PhoneNumberExistBaseSheet() {

    // Scoped to the navigation graph, so ChangePhoneNumberSheet gets the same instance
    private val viewModel by navGraphViewModels<ChangePhoneNumberViewModel>(R.id.change_phone_number_graph) {
        defaultViewModelProviderFactory
    }
    /**
     * Despite its name, sharedViewModel holds navigation arguments, not a view model, and it is
     * read only once the view exists.
     */
    private val sharedViewModel by navArgs<PhoneNumberExistSheetArgs>()

    override fun onLoginButtonClicked() {
        viewModel.setLoginButtonVisible(true)
    }

    override fun navigateToMagicLink(email: String, tokenizedEmail: String) {
        findNavController().navigate(ActionToMagicLink(email, tokenizedEmail))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPhoneNumberExist(
            sharedViewModel.maskedEmail,
            sharedViewModel.tokenizedEmail,
            sharedViewModel.phoneNumber
        )
    }
}
