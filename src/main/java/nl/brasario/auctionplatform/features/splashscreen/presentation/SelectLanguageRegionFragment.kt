package nl.brasario.auctionplatform.features.splashscreen.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.auction.ui.BaseFragment
import app.ui.binding.MotionBinding
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.startup.SplashViewModel

class SelectLanguageRegionFragment : BaseFragment(R.layout.fragment_select_language_and_region) {

    /**
     * Activity-scoped, so this is the same SplashViewModel that RoutingActivity observes.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the view has no generated data binding.
        val binding = DataBindingUtil.bind<MotionBinding>(requireView())!!.apply {
            motionLayout.setupMotion()
        }
        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.finishEvent.observe(
            viewLifecycleOwner,
            EventOnceObserver {
                onSelectionFinished(binding)
            },
        )
    }

    // Plays the layout's motion from its start, when the layout gives one.
    private fun MotionLayout.setupMotion() {
        transitionToEnd()
    }

    /**
     * The choice is stored: back on the splash, its checks run again and now pass the language step.
     */
    private fun onSelectionFinished(binding: MotionBinding) {
        binding.motionLayout.transitionToStart()
        findNavController().popBackStack(R.id.splash_fragment, false)
        viewModel.initializeSplash()
    }
}
