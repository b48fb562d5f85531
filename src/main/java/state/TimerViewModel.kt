package state

import androidx.lifecycle.a0_2
import app.ui.resource.Resource

/**
 * State of the place-bid component's own bid field, as its binding (SearchBarBinding) shows it: the label above the
 * field (shown only when there is one) and the amount typed in it, which the field's text watcher writes back.
 */
class TimerViewModel {
    @JvmField val labelValue = a0_2<Resource?>()
    @JvmField val textValue = a0_2<String?>()
}
