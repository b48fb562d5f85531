package Zc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Shortened name of two flows kotlinx.coroutines' operators make: onStart (an action, then the
 * flow: the action runs on the collector before the flow's values) and, with kind 3, onEach (the
 * flow, then an action that each value goes to before it is emitted).
 */
class A_2<T> private constructor(flow: Flow<T>) : Flow<T> by flow {

    @Suppress("UNCHECKED_CAST")
    constructor(action: Any, flow: Flow<T>) :
        this(flow.onStart { (action as suspend (FlowCollector<T>) -> Unit)(this) })

    @Suppress("UNCHECKED_CAST")
    constructor(flow: Flow<T>, action: Any, kind: Int) : this(
        if (kind == 3) flow.onEach { (action as suspend (T) -> Any?)(it) }
        else throw UnsupportedOperationException("A_2 kind $kind"),
    )
}
