package bidactions

import app.ixvivan.OpenState
import com.brasario.components.ui.ixvivan.IxviVanComponent

/**
 * Pushes a new own bid to the sticky bid while its lot is open: the bid can be lowered (the left
 * button) only while it stays above one over the latest bid.
 */
class BidUpdateAction(private val component: IxviVanComponent, private val bid: Int) : (OpenState) -> Unit {
    override fun invoke(state: OpenState) {
        component.binding.leftButton.isEnabled = bid > state.latestBid + 1
    }
}
