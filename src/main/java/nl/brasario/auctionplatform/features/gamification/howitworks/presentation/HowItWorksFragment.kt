/*
 * Shows a spin-wheel screen built from navigation arguments, where both the image button and the
 * button only navigate up. onViewCreated binds the existing view and reads the scorecard from the
 * arguments. If none was passed, it uses a default SpinTheWheelComponentConfig. It then starts the
 * wheel animation with the reward balance, the points needed to spin and whether spinning is
 * allowed.
 */
package nl.brasario.auctionplatform.features.gamification.howitworks.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import app.ui.binding.AbstractSpinWheelBinding as ViewsComponentSpinWheelBinding
import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig
import app.howitworks.HowItWorksFragmentArgs
import app.popup.SpinTheWheelHandler
import functions.SuspendFunction2

class HowItWorksFragment : BaseFragment(2131558550) {

    lateinit var spinTheWheelHandler: SpinTheWheelHandler

    /**
     * Holds the navigation arguments, not a view model; navArgs reads them lazily from the
     * fragment's arguments Bundle on first access.
     */
    val viewModel: HowItWorksFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(DataBindingUtil.bind<ViewsComponentSpinWheelBinding>(requireView())!!) {
            imageButton.setOnClickListener { findNavController().navigateUp() }
            button.setOnClickListener { findNavController().navigateUp() }

            // Without a passed scorecard the wheel is shown with the default config
            val scoreCard = viewModel.scorecard ?: SpinTheWheelComponentConfig()

            spinWheel.animateSpin(
                scoreCard.rewardBalance,
                scoreCard.pointToSpinTheWheel,
                scoreCard.canSpinTheWheel
            )
            spinWheel.onSpinNowClicked = SuspendFunction2 { _, _ -> }
        }
    }


}
