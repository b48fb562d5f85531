package state

import androidx.lifecycle.a0_2
import app.ui.resource.Resource
import bidding.PlaceBidData

/**
 * State of the place-bid component's own bid field, as its binding (SearchBarBinding) shows it: the label above the
 * field (shown only when there is one) and the amount typed in it, which the field's text watcher writes back; and the
 * error under it. Kind 1 (the component's) sets an error only when it differs from the one shown.
 */
class TimerViewModel(kind: Int = 0) {
    @JvmField val labelValue = a0_2<Resource?>()
    @JvmField val textValue = a0_2<String?>()
    val errorMessage = a0_2<Resource?>()
    val distinctOnly = kind == 1

    /** The quick bid amounts of [data]. */
    fun bidAmounts(data: PlaceBidData): List<Number> = data.bidOptions
}
