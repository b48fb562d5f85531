/*
 * Shows the profile's phone and email forms and binds both to a registration view model shared
 * across the profile graph. Clicks and results go to small handler classes built with this
 * fragment and an integer. These handlers reach back through the public binding, profileViewModel,
 * lazyHolder and contactViewModel(). Observers follow the loaded profile, the edited entries,
 * validity, errors and two one-shot navigation events. The binding is assigned before clicks and
 * observers are set, since both use it.
 */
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
import androidx.lifecycle.map
import contactinfo.ContactInfoClickHandler
import contactinfo.ContactInfoLazyFactory
import contactinfo.ContactInfoResultHandler
import contactinfo.ContactInfoStateUpdater
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R
import profile.ui.ProfileViewModel

@AndroidEntryPoint
class ContactInfoFragment: BaseFragment(R.layout.fragment_contact_info) {

        // The binding, the profile view model and the extension picker are read by the screen's handlers
        // (ContactInfoClickHandler, ContactInfoResultHandler, ContactInfoLazyFactory).
        lateinit var binding: FragmentContactInfoBinding

        /**
         * Kept as a Lazy rather than a delegate so handlers can hold it; callers go through value,
         * which finds the instance scoped to the profile graph.
         */
        @JvmField val profileViewModel = hiltNavGraphViewModels<ProfileViewModel>(R.id.profile_graph)

        private val registrationViewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.profile_graph)

        private val navController by lazy { findNavController() }

        /**
         * Built on the first read of value by the factory given this fragment, not when the
         * fragment is created.
         */
        @JvmField val lazyHolder = lazy(ContactInfoLazyFactory(this, 0)::invoke)

        /**
         * Gives the handlers the private registration view model.
         */
        fun contactViewModel() = registrationViewModel

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = DataBindingUtil.bind<FragmentContactInfoBinding>(requireView())!!.apply {
                viewModel = registrationViewModel
            }
            setOnClicks()
            setupObservers()
        }

        private fun setOnClicks() {
            // Every button gets a new handler instance; only the integer differs between them.
            binding.passwordLayout.saveButton.setOnClickListener(ContactInfoClickHandler(this, 3))
            // Cancel on both forms puts the loaded number or address back.
            binding.passwordLayout.cancelButton.setOnClickListener(ContactInfoClickHandler(this, 2))
            binding.confirmLayout.saveButton.setOnClickListener(ContactInfoClickHandler(this, 1))
            binding.confirmLayout.cancelButton.setOnClickListener(ContactInfoClickHandler(this, 0))
            // Tapping the error text hands off to the view model's support action.
            binding.errorText.setOnClickListener { registrationViewModel.onContactSupport() }
            binding.extensionText.setOnClickListener(ContactInfoClickHandler(this, 4))
        }

        private fun setupObservers() {
            val onProfile = ContactInfoResultHandler(this, 0)
            profileViewModel.value.profileState.observe(viewLifecycleOwner) { profile -> onProfile.invoke(profile) }
            // As the profile screen's own, the section's profile is loaded again with each new view: a number changed on
            // the verification screen shows on return.
            profileViewModel.value.loadProfile()
            // A form's buttons show while its entry differs from the loaded details.
            val onPhoneChanged = ContactInfoResultHandler(this, 2)
            val onEmailChanged = ContactInfoResultHandler(this, 3)
            // Each map builds its own derived LiveData from the same editedInfo, so the phone and
            // email results are computed separately on every change.
            registrationViewModel.editedInfo.map(ContactInfoStateUpdater(registrationViewModel, 4)::invoke)
                .observe(viewLifecycleOwner) { changed -> onPhoneChanged.invoke(changed) }
            registrationViewModel.editedInfo.map(ContactInfoStateUpdater(registrationViewModel, 3)::invoke)
                .observe(viewLifecycleOwner) { changed -> onEmailChanged.invoke(changed) }
            // While phoneValidity is false, the phone form's save button stays disabled.
            registrationViewModel.phoneValidity.observe(viewLifecycleOwner) { isValid -> binding.passwordLayout.saveButton.isEnabled = isValid }
            registrationViewModel.phoneError.observe(viewLifecycleOwner) { error -> binding.phoneInput.setErrorText(error) }
            // A null extension clears the text; one with code 31 shows as "+31".
            registrationViewModel.selectedExtension.observe(viewLifecycleOwner) { extension -> binding.extensionText.text = extension?.let { "+${it.code}" } }
            // Observed directly, unlike the two navigation events below, which go through
            // EventOnceObserver.
            registrationViewModel.submitError.observe(viewLifecycleOwner) { error -> showError(error) }
            // showDialog emits the number to verify and navigateToVerify the new address to confirm; each event navigates once.
            registrationViewModel.showDialog.observe(viewLifecycleOwner, EventOnceObserver(ContactInfoResultHandler(this, 5)::invoke))
            registrationViewModel.navigateToVerify.observe(viewLifecycleOwner, EventOnceObserver(ContactInfoResultHandler(this, 4)::invoke))
        }
}
