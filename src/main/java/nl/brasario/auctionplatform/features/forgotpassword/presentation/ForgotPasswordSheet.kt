/*
 * Shows the forgot-password form. onCreateView inflates FormBinding, and onViewCreated connects
 * the layout to ForgotPasswordViewModel and gives four views their own
 * ForgotPasswordClickListener, told apart by an integer argument. It then observes emailInput and
 * afterwards seeds it from the navigation arguments. The binding field is valid only after
 * onCreateView has run.
 */
package nl.brasario.auctionplatform.features.forgotpassword.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FormBinding
import app.forgotpassword.ForgotPasswordClickListener
import app.forgotpassword.ForgotPasswordSheetArgs
import app.forgotpassword.ForgotPasswordViewModel
import handlers.FragmentHandler
import observers.ObserverWrapper
import sheets.BaseSheetFragment

@AndroidEntryPoint
class ForgotPasswordSheet : BaseSheetFragment()
{

    val viewModel: ForgotPasswordViewModel by viewModels()

    private val args by navArgs<ForgotPasswordSheetArgs>()

    private lateinit var binding: FormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        binding = FormBinding.inflate(inflater, container, false)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner

            // Returning inside with exits onCreateView with the binding's root view.
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Exposes the ViewModel to the layout's data-binding expressions under the
            // loginFormViewModel variable.
            loginFormViewModel = this@ForgotPasswordSheet.viewModel

            iconView.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordSheet, 0))
            tertiaryButton.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordSheet, 1))
            secondaryButton.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordSheet, 2))
            primaryButton.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordSheet, 3))
        }

        viewModel.emailInput.observe(viewLifecycleOwner, ObserverWrapper(17, FragmentHandler(12, this)))

        // A null email argument becomes an empty string. This runs on each onViewCreated, so every
        // new view resets emailInput to the argument value.
        viewModel.emailInput.value = args.email ?: ""
    }

}
