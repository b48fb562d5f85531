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
import app.spinwheel.SpinWheelViewModel
import app.ui.binding.SpinWheelBinding3 as SpinWheelDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class SpinWheelDialog : DialogFragment(R.layout.spin_wheel_dialog) {

    private lateinit var binding: SpinWheelDialogBinding

    private val viewModel: SpinWheelViewModel by viewModels()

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
            R.layout.spin_wheel_dialog,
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

        // The button only starts the animation. The result arrives through onSpinNowClicked.
        binding.spinButton.setOnClickListener { binding.spinWheel.startSpin() }

        // The reward and slot index picked by the wheel are handed to the view model.
        binding.spinWheel.onSpinNowClicked = { reward, index ->
            viewModel.onSpinFinished(reward, index)
        }

        // dismiss the dialog
        binding.closeButton.setOnClickListener { dismiss() }

        // The view model supplies the index, and the wheel is turned so that slot ends up as the
        // result.
        viewModel.spinEvent.observe(viewLifecycleOwner, EventOnceObserver { spin ->
            binding.spinWheel.setRewardPosition(itemPos = spin.index)
        })

        viewModel.loadingState.observe(viewLifecycleOwner, { loading ->
        })

        viewModel.balanceState.observe(viewLifecycleOwner, { wonBalance ->
        })

        // Load the wheel items in the view model's scope
        val spinViewModel = viewModel
        // viewModelScope keeps the load running through view recreation. It is cancelled only when
        // the view model is cleared.
        spinViewModel.viewModelScope.launch { spinViewModel.loadSpinItems() }
    }
}
