package clicks

import android.view.View
import com.brasario.components.ui.placebid.PlaceBidComponent

/** Kind 2: a quick bid button of the place-bid component bids its [amount]. */
class ButtonClickListener(private val amount: Int, private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        check(kind == 2) { "kind $kind" }
        (target as PlaceBidComponent).eventListener?.onPlaceBid(amount)
    }
}
