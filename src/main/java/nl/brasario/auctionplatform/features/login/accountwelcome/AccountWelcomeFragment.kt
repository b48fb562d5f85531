/*
 * Plays the welcome screen's entrance animations and offers two ways forward. The icon and message
 * scale up, the message fades in, and the icon sways sideways without end. Both buttons navigate
 * on the top-level nav controller: the secondary one goes to the interest screen, and the primary
 * one opens the join-account dialog with this fragment's nav options.
 */
package nl.brasario.auctionplatform.features.login.accountwelcome

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.auction.ui.BaseFragment
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActionPanelBinding
import javax.inject.Inject
import navhost.doNavOptions
import navhost.findTopNavController
import navhost.navigateToInterest
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class AccountWelcomeFragment: BaseFragment(R.layout.fragment_account_welcome) {

    lateinit var binding: ActionPanelBinding

    @Inject
    lateinit var category: Category

    companion object {
        /**
         * Scales the view to 120% over 250 ms after delay milliseconds; action, when non-null,
         * runs once that animation ends.
         */
        fun View.scaleUpWithEndAction(delay: Long = 100, action: (() -> Unit)?) {
            animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).withEndAction {
                action?.invoke()
            }.setStartDelay(delay).start()
        }

        fun View.fadeIn() {
            animate().alpha(1f).setDuration(250).start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the fragment's view is not a data-binding layout.
        binding = DataBindingUtil.bind<ActionPanelBinding>(requireView())!!

        binding.iconView.scaleUpWithEndAction(100) {
            binding.messageView.scaleUpWithEndAction(0) {}
        }

        binding.messageView.scaleUpWithEndAction(0, null)

        binding.messageView.fadeIn()

        // Moves the icon between -5 and +5 pixels horizontally, one second each way; REVERSE with
        // INFINITE keeps it swinging back and forth until the animation is cleared or the view
        // goes away.
        val drawAnimationTranslateAnimation = TranslateAnimation(-5f, 5f, 0f, 0f).apply {
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }

        binding.iconView.startAnimation(drawAnimationTranslateAnimation)

        binding.secondaryButton.setOnClickListener {
            requireContext().findTopNavController().navigateToInterest()
        }

        binding.primaryButton.setOnClickListener {
            // The join-account dialog is opened on the top-level controller but with the nav
            // options from this fragment's own controller.
            requireContext().findTopNavController().navigate(
                R.id.joinAccountDialog,
                null,
                findNavController().doNavOptions()
            )
        }
    }
}
