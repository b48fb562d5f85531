/*
 * Shows the address edit form and wires it to a fragment-scoped address view model, which gets the
 * profile from the view model shared across the profile graph. Button clicks call into the address
 * view model. Its LiveData decide which page the flipper shows and drive the street error, loading
 * and errors. The binding must be set before observers are registered, since they write to it.
 */
package nl.brasario.auctionplatform.features.profile.sections.address.presentation

import app.address.ui.AddressViewModel
import app.auction.ui.BaseFragment
import app.ui.binding.FragmentAddressBinding
import app.observer.EventOnceObserver
import profile.ui.ProfileViewModel
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.ui.resource.Resource
import app.ui2.UiUtils.Companion.setErrorText
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class AddressFragment : BaseFragment(R.layout.fragment_address) {

    /**
     * Scoped to the profile navigation graph, so every destination in that graph gets this same
     * instance; the address view model belongs to this fragment alone.
     */
    private val profileViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_graph)

    private val addressViewModel: AddressViewModel by viewModels()

    private val navController by lazy { findNavController() }

    private lateinit var binding: FragmentAddressBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind<FragmentAddressBinding>(requireView())!!.apply {
            viewModel = addressViewModel
        }

        binding.confirmComponent.saveButton.setOnClickListener{ addressViewModel.sendNewAddress() }
        binding.confirmComponent.cancelButton.setOnClickListener{ navController.popBackStack() }
        // Appends to the existing filters instead of replacing them, so filters set in the layout
        // stay and typed letters turn upper case.
        binding.confirmInput.filters += InputFilter.AllCaps()
        binding.passwordComponent.toggleButton.setOnClickListener { addressViewModel.toggleVisibility() }
        binding.hintView.setOnClickListener { addressViewModel.showHint() }

        observersAndWatchers()
    }

    private fun observersAndWatchers() {
        profileViewModel.updateProfile.observe(viewLifecycleOwner) { profile ->
            addressViewModel.setProfile(profile)
        }
        // The emitted number is used directly as the flipper's child index, so 1 shows the second
        // child.
        addressViewModel.pages.observe(viewLifecycleOwner) { page ->
            binding.viewFlipper.displayedChild = page
        }
        addressViewModel.streetError.observe(viewLifecycleOwner) { error ->
            binding.streetInput.setErrorText(error as Resource?)
        }

        addressViewModel.loadingState.observe(
            viewLifecycleOwner,
            EventOnceObserver { isLoading -> showLoading(isLoading) }
        )
        addressViewModel.errorState.observe(
            viewLifecycleOwner,
            EventOnceObserver { error ->
                showError(error)
            }
        )
    }
}
