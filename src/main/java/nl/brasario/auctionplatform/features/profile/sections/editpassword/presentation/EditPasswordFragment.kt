/*
 * Drives the change-password form in the profile navigation graph. A save click asks the view
 * model to validate, a true passwordsValid result calls editPassword, and submitResult is handed
 * to the graph's shared ProfileViewModel, which also receives the loading state.
 */
package nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import app.observer.EventOnceObserver
import app.profile.editpassword.EditPasswordObserver
import app.profile.editpassword.EditPasswordViewModel
import profile.ui.ProfileViewModel
import app.ui.binding.PasswordInputBinding
import binding.BindingHelper
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class EditPasswordFragment : BaseFragment(R.layout.edit_password_fragment) {
    val viewModel: EditPasswordViewModel by viewModels()

    /**
     * Scoped to profile_graph, so fragments of that graph that request it this way share one
     * instance.
     */
    val sharedViewModel: ProfileViewModel by navGraphViewModels(R.id.profile_graph) {
        defaultViewModelProviderFactory
    }

    lateinit var binding: PasswordInputBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if bind returns null, and the cast throws if the layout binds to another
        // type.
        binding = (BindingHelper.bind(requireView())!! as PasswordInputBinding).apply {
            viewModel = this@EditPasswordFragment.viewModel
            // The form follows the view model's live data while the view lives.
            lifecycleOwner = viewLifecycleOwner
        }

        (binding.inputBinding.passwordEdit as Button).setOnClickListener {
            // The verdict comes back through passwordsValid, observed below, not as the result of
            // this call.
            viewModel.validatePasswords()
        }
        (binding.inputBinding.passwordInput as Button).setOnClickListener {
            findNavController().popBackStack()
        }
        // Each verdict goes to the view model with the typed password (EditPasswordObserver) and
        // clears the shown error; the form is checked and sent only from the save button.
        binding.passwordInput.setValidationListener { isValid: Boolean ->
            EditPasswordObserver(this, 5).invoke(isValid)
            binding.inputLayout.error = null
        }
        viewModel.loadingIndicator.observe(viewLifecycleOwner) { isVisible ->
            sharedViewModel.updateLoadingIndicatorVisibility(isVisible)
        }
        // Both error observers write the same text into one inputLayout, so the latest emission of
        // either wins; false or null clears it.
        viewModel.newPasswordError.observe(viewLifecycleOwner, EventOnceObserver { isError ->
            if (isError == true) {
                binding.inputLayout.error = getString(R.string.incorrect_password_support)
            } else {
                binding.inputLayout.error = null
            }
        })
        // Any non-null value counts as an error, whatever its content.
        viewModel.oldPasswordError.observe(viewLifecycleOwner) { error: Any? ->
            if (error != null) {
                binding.inputLayout.error = getString(R.string.incorrect_password_support)
            } else {
                binding.inputLayout.error = null
            }
        }
        // Only true sends the new password; false or null does nothing here.
        viewModel.passwordsValid.observe(viewLifecycleOwner, EventOnceObserver { isValid ->
            if (isValid == true) {
                viewModel.editPassword()
            }
        })
        // Passed on unchanged; this fragment does nothing else with the result.
        viewModel.submitResult.observe(viewLifecycleOwner, EventOnceObserver {
            sharedViewModel.updatePasswordSubmitResult(it)
        })
    }
}
