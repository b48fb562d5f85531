package nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation

import app.auction.ui.BaseFragment
import contactinfo.RegistrationViewModel
import databinding.FragmentContactInfoBinding
import app.observer.EventOnceObserver
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui2.UiUtils.Companion.setErrorText
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R
import profile.ui.ProfileViewModel

@AndroidEntryPoint
class ContactInfoFragment: BaseFragment(R.layout.fragment_contact_info) {

        private lateinit var binding: FragmentContactInfoBinding

        private val profileViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_graph)

        /**
         * Graph-scoped and shared with ContactInfoPhoneNumberExistSheet, so the sheet acts on the
         * same registration state as this form.
         */
        private val registrationViewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.profile_graph)

        private val navController by lazy { findNavController() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = DataBindingUtil.bind<FragmentContactInfoBinding>(requireView())!!.apply {
                viewModel = registrationViewModel
            }
            setOnClicks()
            setupObservers()
        }

        private fun setOnClicks() {
            binding.passwordLayout.saveButton.setOnClickListener { registrationViewModel.sendPhoneNumber() }
            // Cancel on both forms pops the fragment manager's back stack, not the nav
            // controller's.
            binding.passwordLayout.cancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
            binding.confirmLayout.saveButton.setOnClickListener { registrationViewModel.sendEmail() }
            binding.confirmLayout.cancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
            binding.errorText.setOnClickListener { registrationViewModel.onContactSupport() }
        }

        private fun setupObservers() {
            // Each profile update is copied into the registration view model so the forms reflect
            // the current profile.
            profileViewModel.updateProfile.observe(viewLifecycleOwner) { profile -> registrationViewModel.setProfile(profile) }
            // The phone save button is enabled only while the view model reports a valid number.
            registrationViewModel.phoneValidity.observe(viewLifecycleOwner) { isValid -> binding.passwordLayout.saveButton.isEnabled = isValid }
            registrationViewModel.phoneError.observe(viewLifecycleOwner) { error -> binding.phoneInput.setErrorText(error) }
            registrationViewModel.selectedExtension.observe(viewLifecycleOwner) { extension -> binding.extensionText.text = extension?.let { "+${it.code}" } }
            registrationViewModel.submitError.observe(viewLifecycleOwner) { error -> showError(error) }
            // showDialog emits navigation directions; each event navigates once.
            registrationViewModel.showDialog.observe(viewLifecycleOwner, EventOnceObserver { directions -> navController.navigate(directions as NavDirections) })
        }
}
