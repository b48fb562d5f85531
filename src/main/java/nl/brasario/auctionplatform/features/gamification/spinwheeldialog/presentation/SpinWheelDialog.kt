package nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.observer.EventOnceObserver
import app.spinwheel.SpinWheelClickListener
import app.spinwheel.SpinWheelUiCallback
import app.spinwheel.SpinWheelViewModel
import app.ui.binding.DialogSpinWheelBinding as SpinWheelDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import functions.SuspendFunction2
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class SpinWheelDialog : Hilt_SpinWheelDialog(R.layout.dialog_spin_wheel) {

    lateinit var binding: SpinWheelDialogBinding

    val viewModel: SpinWheelViewModel by viewModels()

    /**
     * The full-screen dialog style makes the wheel fill the screen.
     */
    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<SpinWheelDialogBinding>(
            inflater,
            R.layout.dialog_spin_wheel,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This binds to the view returned by onCreateView. Setting the lifecycle owner lets
        // binding expressions follow LiveData only while the view exists.
        binding = DataBindingUtil.bind<SpinWheelDialogBinding>(view)!!
        binding.lifecycleOwner = viewLifecycleOwner

        // The image button is "spin later", the button closes; both are tracked and leave the dialog.
        binding.spinButton.setOnClickListener(SpinWheelClickListener(this, 0))
        binding.closeButton.setOnClickListener(SpinWheelClickListener(this, 1))

        // A spin-now tap on the wheel opens the claim-win screen.
        binding.spinWheel.onSpinNowClicked = SuspendFunction2 { _, _ -> viewModel.onSpinNowClicked() }
        viewModel.claimWinEvent.observe(viewLifecycleOwner, EventOnceObserver { SpinWheelUiCallback(this, 0).invoke(it) })

        // The view model supplies the balance, the price of a spin and whether a spin is allowed.
        viewModel.spinEvent.observe(viewLifecycleOwner, EventOnceObserver { SpinWheelUiCallback(this, 1).invoke(it) })

        viewModel.loadingState.observe(viewLifecycleOwner) { SpinWheelUiCallback(this, 2).invoke(it) }

        // Load the wheel items in the view model's scope
        val spinViewModel = viewModel
        // viewModelScope keeps the load running through view recreation. It is cancelled only when
        // the view model is cleared.
        spinViewModel.viewModelScope.launch { spinViewModel.loadSpinItems() }
    }
}
