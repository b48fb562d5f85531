package lambdas

import android.view.View
import buttons.RewardButton
import nl.brasario.auctionplatform.R

/** What a component does with its inflated layout, by [kind]: 17 gives the reward button its points view. */
class InflateCallback(private val kind: Int, private val target: Any) : (View) -> Unit {
    override fun invoke(root: View) {
        when (kind) {
            17 -> (target as RewardButton).pointsView = root.findViewById(R.id.reward_points)
            else -> throw IllegalArgumentException("No inflate callback of kind $kind")
        }
    }
}
