package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class for several operators, chosen by kind, over the three values it is built
 * with (the downstream collector or scope first, then two operands): SwitchableFlow's kinds 1 and 2
 * and its three-value form, CategoryHomeFlow's kind 3 over a session's states, and the snapshot
 * reader's kind 11 in y/CollectionCoroutine.
 * No file shows what any kind makes of a collected value (the resumption states of its emit, load
 * and collect hold only their locals), so every kind is left out: emit throws, naming the kind.
 */
class CategoryFlow(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 0)

    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("CategoryFlow kind $kind: its work is shown in no file")
    }
}
