package nl.brasario.auctionplatform.features.completeyourprofile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.completeprofile.CompleteProfileClickListener
import app.completeprofile.CompleteProfileSheetCallback
import app.completeprofile.CompleteProfileSheetLambda
import app.observer.EventOnceObserver as EventObserver
import app.phoneextension.PhoneExtensionSelector
import app.ui.binding.AbstractFormWithGroupsBinding as FormWithGroupsBinding
import base.BaseBottomSheet as BottomSheetFragment
import completeprofile.PhoneViewModel as RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class CompleteProfileSheet : BottomSheetFragment() {

    lateinit var binding: FormWithGroupsBinding
    /**
     * Shared across complete_profile_graph with the other profile sheets, so form state outlives
     * this sheet.
     */
    val viewModel: RegistrationViewModel by navGraphViewModels(R.id.complete_profile_graph) {
        defaultViewModelProviderFactory
    }
    /** The phone extension picker on the extension label (CompleteProfileSheetLambda kind 0), made once the view exists. */
    @JvmField val lazyState = lazy { CompleteProfileSheetLambda(this, 0).invoke() as PhoneExtensionSelector }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_complete_profile, container, false)
        // Lets LiveData expressions in the layout update, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The extension label opens the extension picker; the icon closes the sheet; the button submits.
        binding.firstLabel.setOnClickListener(CompleteProfileClickListener(this, 0))
        // Clips the image to its outline shape.
        binding.iconImage.clipToOutline = true
        binding.iconImage.setOnClickListener(CompleteProfileClickListener(this, 1))
        binding.actionButton.setOnClickListener(CompleteProfileClickListener(this, 2))
        viewModel.phoneExtension.observe(viewLifecycleOwner) { it?.let { CompleteProfileSheetCallback(this, 0).invoke(it) } }

        viewModel.statusMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showSnackbar(message)
            }
        }

        // The names are saved (or nothing was missing): the sheet closes.
        viewModel.nameEvent.observe(viewLifecycleOwner,
            EventObserver {
                CompleteProfileSheetCallback(this, 3).invoke(it)
            }
        )

        // A failed save shows the event's message.
        viewModel.saveErrorEvent.observe(viewLifecycleOwner,
            EventObserver {
                CompleteProfileSheetCallback(this, 2).invoke(it)
            }
        )

        // A saved number goes on to its verification.
        viewModel.phoneCheckEvent.observe(viewLifecycleOwner,
            EventObserver {
                CompleteProfileSheetCallback(this, 1).invoke(it)
            }
        )

        // The step shows the fields the profile lacks: the names, the number or both.
        viewModel.registrationStep.observe(viewLifecycleOwner) { step ->
            step?.let { CompleteProfileSheetCallback(this, 4).invoke(it) }
        }

        // Runs on every view creation and is not cancelled by dismissing the sheet.
        viewModel.viewModelScope.launch {
            viewModel.loadUser()
        }
    }
}
