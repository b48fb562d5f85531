package actions

import android.view.View
import com.brasario.components.ui.placebid.PlaceBidComponent

/** Kind 2: the place-bid component's own button bids the amount typed in its field (whole euros; nothing else bids). */
class ClickRouter(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        check(kind == 2) { "kind $kind" }
        val component = target as PlaceBidComponent
        component.errorState.textValue.value?.trim()?.toIntOrNull()?.let { component.eventListener?.onPlaceBid(it) }
    }
}
