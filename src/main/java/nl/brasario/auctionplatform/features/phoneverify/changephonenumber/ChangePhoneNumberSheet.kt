package nl.brasario.auctionplatform.features.phoneverify.changephonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractTextInputBinding as TextInputFormBinding
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import phonechange.ChangePhoneNumberSheetArgs
import phonechange.ChangePhoneNumberViewModel

@AndroidEntryPoint
class ChangePhoneNumberSheet : BaseBottomSheet() {

    /**
     * Same graph scope as ChangePhoneNumberPhoneNumberExistSheet, so both sheets share one view
     * model instance.
     */
    private val viewModel by navGraphViewModels<ChangePhoneNumberViewModel>(R.id.change_phone_number_graph) {
        defaultViewModelProviderFactory
    }
    private val args by navArgs<ChangePhoneNumberSheetArgs>()

    private lateinit var binding: TextInputFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the bottom sheet attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.text_input_form, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // The label, the icon and the button all just close the sheet.
        binding.labelView.setOnClickListener { dismiss() }
        binding.iconView.setOnClickListener { dismiss() }
        binding.button.setOnClickListener { dismiss() }

        // Observers use the view lifecycle, so they are dropped when the view is destroyed and not
        // stacked up when it is recreated.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventOnceObserver(::showSnackbar))

        // Runs each time the view is created, using the phone number passed as a navigation
        // argument.
        viewModel.loadPhoneNumber(args.phoneNumber)
    }
}
