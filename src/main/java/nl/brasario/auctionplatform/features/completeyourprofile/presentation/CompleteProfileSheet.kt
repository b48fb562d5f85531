package nl.brasario.auctionplatform.features.completeyourprofile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteProfileSheet : BottomSheetFragment() {

    private lateinit var binding: FormWithGroupsBinding
    /**
     * Shared across complete_profile_graph with the other profile sheets, so form state outlives
     * this sheet.
     */
    private val viewModel: RegistrationViewModel by navGraphViewModels(R.id.complete_profile_graph) {
        defaultViewModelProviderFactory
    }
    private val lazyState by lazy { loadResources(viewModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.form_with_groups, container, false)
        // Lets LiveData expressions in the layout update, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.firstLabel.setOnClickListener { dismiss() }
        // Clips the image to its outline shape.
        binding.iconImage.clipToOutline = true
        binding.iconImage.setOnClickListener { viewModel.onIconClicked() }
        binding.actionButton.setOnClickListener { viewModel.onActionClicked() }

        viewModel.statusMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showSnackbar(message)
            }
        }

        viewModel.nameEvent.observe(viewLifecycleOwner,
            EventObserver {
                showSnackbar(getText(R.string.error_unable_to_set_name))
            }
        )

        viewModel.saveErrorEvent.observe(viewLifecycleOwner,
            EventObserver {
                showSnackbar(getText(R.string.error_unable_to_update_profile))
            }
        )

        viewModel.phoneCheckEvent.observe(viewLifecycleOwner,
            EventObserver {
                showSnackbar(R.string.phone_number_check_error_message)
            }
        )

        viewModel.registrationStep.observe(viewLifecycleOwner) { step ->
            val message = when (step) {
                RegistrationStep.ABORT -> R.string.abort_message
                RegistrationStep.PASSWORD_SENT -> R.string.password_sent_message
                RegistrationStep.CUSTOMER_UPDATED -> R.string.customer_updated_message
                else -> R.string.error_message
            }

            showSnackbar(message)
        }

        // Runs on every view creation and is not cancelled by dismissing the sheet.
        viewModel.viewModelScope.launch {
            viewModel.loadUser()
        }
    }
}
