/*
 * Shows a dialog when a phone number already exists. It passes the email and phone number from the
 * navigation arguments to its own view model, which builds the message. The user's choice goes
 * back through a RegistrationViewModel that is shared across the nav_registration graph. Close
 * only dismisses the dialog, while the menu and OK buttons dismiss it and then notify the shared
 * model.
 */
package nl.brasario.auctionplatform.features.registration.phonenumberexist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetBinding
import dialog.BaseDialogFragment
import nl.brasario.auctionplatform.R
import phonenumberexist.ui.PhoneNumberExistDialogArgs
import phonenumberexist.ui.PhoneNumberExistViewModel
import registration.RegistrationViewModel

@AndroidEntryPoint
class PhoneNumberExistDialog : BaseDialogFragment() {
    /**
     * Because this view model is scoped to the nav_registration graph, other destinations in that
     * graph get the same instance, and that is how the button choices reach them.
     */
    val resultViewModel: RegistrationViewModel by navGraphViewModels(R.id.nav_registration) {
        defaultViewModelProviderFactory
    }
    private val viewModel: PhoneNumberExistViewModel by viewModels()
    val navArgs: PhoneNumberExistDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SheetBinding>(
            inflater,
            R.layout.dialog_phone_number_exist,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view was inflated in onCreateView with the same binding type, so bind returns that
        // binding and the !! does not fail here.
        val binding = DataBindingUtil.bind<SheetBinding>(view)!!
            .apply {
                this.viewModel = this@PhoneNumberExistDialog.viewModel
            }

        binding.menuButton.setOnClickListener { onMenuButtonClicked() }
        binding.closeButton.setOnClickListener { onCloseButtonClicked() }
        binding.saveButton.setOnClickListener { onOkButtonClicked() }

        viewModel.showMessage(
            email = navArgs.email,
            phoneNumber = navArgs.phoneNumber
        )
    }

    private fun onCloseButtonClicked() {
        dismiss()
    }

    private fun onMenuButtonClicked() {
        dismiss()
        resultViewModel.clickedOnMenu()
    }

    private fun onOkButtonClicked() {
        dismiss()
        resultViewModel.clickedOnOk()
    }
}
