package app.livedata

import androidx.lifecycle.MediatorLiveData

/**
 * What a mediator takes from each value of its source, chosen by kind (the detail view model's
 * auction, favorite and bid mediators are kinds 7, 8 and 9 over its state). No file shows which
 * part of the state each kind sets, so each throws, naming the kind.
 */
class MediatorUpdate(private val mediator: MediatorLiveData<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw UnsupportedOperationException("MediatorUpdate kind $kind: its work is shown in no file")
    }
}
