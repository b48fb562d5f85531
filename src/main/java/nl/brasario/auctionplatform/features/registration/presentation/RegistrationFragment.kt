/*
 * Hosts the registration form. It binds the layout to a RegistrationViewModel that is shared
 * across the registration navigation graph, sends user edits and clicks to that view model, and
 * mirrors its loading state. The phone-hint launcher is created in onCreate. The view model later
 * receives it both when the phone field gains focus and on submit, so onCreate must have run
 * before any view callback fires.
 */
package nl.brasario.auctionplatform.features.registration.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PasswordFormBindingBase as FragmentRegistrationBinding
import nl.brasario.auctionplatform.R
import registration.PhoneHintResultCallback
import registration.RegistrationFragmentArgs
import registration.RegistrationViewModel

@AndroidEntryPoint
class RegistrationFragment :
    BaseFragment(R.layout.fragment_registration) {
    // Scoped to the registration navigation graph
    val viewModel by navGraphViewModels<RegistrationViewModel>(R.id.nav_registration) {
        // Passing the fragment's default factory lets the Hilt entry point supply the view model's
        // constructor dependencies.
        defaultViewModelProviderFactory
    }

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    lateinit var binding: FragmentRegistrationBinding

    private val args by navArgs<RegistrationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX allows registerForActivityResult only before the fragment reaches the CREATED
        // state, so this call cannot move into onViewCreated.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            PhoneHintResultCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBinding returns null when no binding is attached to the view, and the !! then throws
        // NullPointerException.
        binding = DataBindingUtil.getBinding(requireView())!!

        binding.let {
            it.viewModel = viewModel

            // Any edit to these four fields clears the error state, so a stale error disappears as
            // soon as the user types.
            listOf(
                    it.emailInput,
                    it.nameInput,
                    it.phoneInput,
                    it.titleView
            ).forEach { view ->
                view.addTextChangedListener(
                        afterTextChanged = { _ ->
                            viewModel.clearErrorIndicators()
                        }
                )
            }

            it.submitButton.setOnClickListener {
                // The password is read from the component at click time and is not kept in the
                // view model between clicks.
                viewModel.submitForm(activityResultLauncher, binding.passwordComponent.getPassword())
            }

            it.termsCheckBox.setOnClickListener {
                viewModel.clearErrorIndicators()
            }

            it.errorView.movementMethod = LinkMovementMethod.getInstance()

            it.titleView.setOnClickListener {
                viewModel.clearErrorIndicators()
            }

            it.passwordComponent.setValidationListener { valid, _ ->
                viewModel.updateValidation(valid)
            }

            // Null and false both hide the panel; only an explicit true shows it.
            viewModel.loadingIndicator.observe(viewLifecycleOwner){boolean->
                it.loadingPanel.visibility = if (boolean == true) View.VISIBLE else View.GONE
            }

            // Copied from the navigation arguments on every view creation, overwriting any earlier
            // value in the shared view model.
            viewModel.mailAddress = args.mailAddress

            viewModel.phoneExtensionSync()

            it.phoneInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Runs on every focus gain, so leaving and re-entering the field requests the
                    // hint again.
                    viewModel.requestPhoneHint(activityResultLauncher)
                }
            }
        }
    }
}
