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
import app.phoneverify.ExtensionSelectorFactory
import app.phoneverify.Observer
import app.phoneverify.PhoneExtensionHandler
import app.phoneverify.SheetClickListener
import phonechange.ChangePhoneNumberSheetArgs
import phonechange.ChangePhoneNumberViewModel

@AndroidEntryPoint
class ChangePhoneNumberSheet : BaseBottomSheet() {

    /**
     * Same graph scope as ChangePhoneNumberPhoneNumberExistSheet, so both sheets share one view
     * model instance.
     */
    val viewModel by navGraphViewModels<ChangePhoneNumberViewModel>(R.id.change_phone_number_graph) {
        defaultViewModelProviderFactory
    }
    private val args by navArgs<ChangePhoneNumberSheetArgs>()

    lateinit var binding: TextInputFormBinding

    /** The extension picker, dropped down under the extension field. */
    @JvmField val lazyHelper: Lazy<Any> = lazy(ExtensionSelectorFactory(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the bottom sheet attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_change_phone_number, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // The label picks the extension, the icon closes the sheet and the button sends the number.
        binding.labelView.setOnClickListener(SheetClickListener(this, 0))
        binding.iconView.setOnClickListener(SheetClickListener(this, 1))
        binding.button.setOnClickListener { viewModel.submit() }
        viewModel.selectedExtension.observe(viewLifecycleOwner, Observer(0, PhoneExtensionHandler(this, 0)))

        // Observers use the view lifecycle, so they are dropped when the view is destroyed and not
        // stacked up when it is recreated. An event already handled, kept by the graph's view model
        // from an earlier sheet, does not dismiss this one.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { if (!it.handled) dismiss() }
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventOnceObserver(PhoneExtensionHandler(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventOnceObserver { message: Any -> showSnackbar(message as CharSequence) })

        // Runs each time the view is created, using the phone number passed as a navigation
        // argument.
        viewModel.loadPhoneNumber(args.phoneNumber)
    }
}
