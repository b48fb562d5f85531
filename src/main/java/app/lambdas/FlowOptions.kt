package app.lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow transform (what each upstream value emits downstream), chosen by kind; the detail view
 * model's auction flow is kind 2. No file shows what a kind emits, so each throws, naming it.
 */
class FlowOptions(
    @JvmField val arity: Int,
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        throw UnsupportedOperationException("FlowOptions kind $kind: its work is shown in no file")
    }
}
