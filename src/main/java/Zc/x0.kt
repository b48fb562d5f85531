package Zc

import Pd.V_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Shortened name of kotlinx.coroutines' flow functions (FlowKt). Enum arguments come as their
 * ordinal plus one, 0 standing for none; a set bit of mask takes the default of its argument.
 */
object x0 {
    /** NO_VALUE: no initial value given to a shared flow. */
    @JvmField
    val a = V_2(0, "NO_VALUE")

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int): w0_2<T> =
        b(replay, extraBufferCapacity, onBufferOverflow, 0)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): K0_2<T> = K0_2(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with its defaults. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int, mask: Int): w0_2<T> {
        val overflow = if (mask and 4 != 0 || onBufferOverflow == 0) {
            BufferOverflow.SUSPEND
        } else {
            BufferOverflow.entries[onBufferOverflow - 1]
        }
        return w0_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                overflow,
            )
        )
    }

    /** callbackFlow: block sends to the flow's channel and suspends (awaitClose) until the collector stops. */
    @JvmStatic
    fun <T> h(block: suspend ProducerScope<T>.() -> Unit): c_2<T> = c_2(callbackFlow(block))

    /** transformLatest: each value runs transform, which the next value cancels. */
    @JvmStatic
    fun <T, R> D(flow: Flow<T>, transform: suspend FlowCollector<R>.(value: T) -> Unit): ad.o_2<R> =
        ad.o_2(flow.transformLatest(transform))

    /** catch: a failure upstream goes to action, which may emit in its place. */
    @JvmStatic
    fun <T> E(flow: Flow<T>, action: suspend FlowCollector<T>.(cause: Throwable) -> Unit): l_2<T> =
        l_2(2) { emitAll(flow.catch(action)) }

    /**
     * shareIn's sharing configuration for one replayed value: the flow itself with the default
     * extra buffer (64 less the replay) that suspends when full, on no extra context.
     */
    @JvmStatic
    fun k(flow: Flow<*>): B7.r_2 =
        B7.r_2(64 - 1, BufferOverflow.SUSPEND.ordinal + 1, flow, kotlin.coroutines.EmptyCoroutineContext)

    /** collector.emitAll(flow). */
    @JvmStatic
    suspend fun <T> q(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)

    /** first(): the flow's first value. */
    @JvmStatic
    suspend fun <T> u(flow: Flow<T>): T = flow.first()

    /** firstOrNull(): the flow's first value, or null when it ends without one. */
    @JvmStatic
    suspend fun <T> w(flow: Flow<T>): T? = flow.firstOrNull()
}

/** The flow's first value, as x0.u. */
suspend fun <T> Flow<T>.u(): T = x0.u(this)

/** The flow's first value as x0.u, called with the flow as argument. */
@JvmName("firstOf")
suspend fun <T> u(flow: Flow<T>): T = x0.u(flow)

/** The flow's first value or null, as x0.w. */
suspend fun <T> Flow<T>.w(): T? = x0.w(this)
