/*
 * Shows the new-password screen. It binds the layout to a fragment-scoped ResetPasswordViewModel,
 * restores any password the view model still holds, and restyles the first button whenever the
 * password component reports a validity change. The three buttons go back, reset, and reset with a
 * true flag, and error messages from the view model appear as long toasts. The token from the
 * navigation arguments is handed to the view model last, after all listeners and observers are in
 * place.
 */
package nl.brasario.auctionplatform.features.resetpassword.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PasswordButtonsBinding
import nl.brasario.auctionplatform.R
import resetpassword.ResetPasswordEventHandler
import resetpassword.ResetPasswordFragmentArgs
import resetpassword.ResetPasswordViewModel

@AndroidEntryPoint
class ResetPasswordFragment :
    BaseFragment(R.layout.fragment_reset_password) {
    /**
     * This view model lives only as long as this fragment, not the wider navigation graph.
     */
    val viewModel by viewModels<ResetPasswordViewModel>()

    private val args by navArgs<ResetPasswordFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.getBinding<PasswordButtonsBinding>(requireView())!!.let {
            it.viewModel = viewModel

            // Refills the input from the view model after the view is recreated; a null value
            // becomes an empty field.
            it.passwordInput.setPassword(viewModel.password.value ?: "")

            val onInput = ResetPasswordEventHandler(this, it)
            // Each validity report goes to the event handler, then to the view model, then to the
            // color switch below; the password argument is ignored here.
            it.passwordInput.setValidationListener { isValid, password ->
                onInput.invoke(isValid)
                viewModel.updateToggleValidation(isValid)
                // Valid gives a purple background with white text; invalid gives a gray background
                // with hint-colored text.
                if (isValid) {
                    it.firstButton.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.brasarioPurple
                            )
                    )
                    it.firstButton.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                            )
                    )
                } else {
                    it.firstButton.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.brasarioGray
                            )
                    )
                    it.firstButton.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.hint
                            )
                    )
                }
            }

            it.thirdButton.setOnClickListener {
                findNavController().popBackStack()
            }

            it.firstButton.setOnClickListener {
                viewModel.resetPassword()
            }

            it.secondButton.setOnClickListener {
                // Same call as the first button, but with its single argument set to true.
                viewModel.resetPassword(true)
            }

            // Each emitted message shows a long toast; a null message becomes an empty toast.
            viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
                Toast.makeText(requireContext(), msg.orEmpty(), Toast.LENGTH_LONG).show()
            }

            viewModel.resetToken = args.token
        }
    }
}
