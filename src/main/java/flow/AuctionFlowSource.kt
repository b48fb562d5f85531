package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A MutableSharedFlow under the name its callers use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AuctionFlowSource<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow,
    suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Kind 2, the auction detail's start action (Zc.A_2's onStart): the detail's order id is none
     * until the server tells one, so that flow starts with null.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(MutableSharedFlow()) {
        if (kind != 2) throw UnsupportedOperationException("AuctionFlowSource kind $kind")
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(null)
}
