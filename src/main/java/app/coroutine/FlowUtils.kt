package app.coroutine

import flow.LambdaFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll

/** Flow helpers of the view models. */
object FlowUtils {
    /**
     * The upstream as the one flow its consumers build on: a slow consumer gets the latest value
     * rather than each one in between.
     */
    @JvmStatic
    fun shareIn(upstream: Flow<Any?>): LambdaFlow = LambdaFlow(2) { emitAll(upstream.conflate()) }
}
