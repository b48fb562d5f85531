package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation

/** Flow builders and operators of kotlinx.coroutines as the Java callers reach them. */
object CoroutineUtils {
    /**
     * The map's chosen category ([first]) and place ([second]): the place as an event (the camera goes there) each
     * time either changes, once each has emitted; null while there is no place.
     */
    @JvmStatic
    fun combine(first: Flow<Any?>, second: Flow<Any?>): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second) { _, place -> place?.let { app.observer.ActionWrapper(it) } }

    @JvmStatic
    fun createStateFlow(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the arguments whose
     * bit is set in defaults (1, 2, 4) left at their defaults. onBufferOverflow comes as the
     * shrunk build passes enums: ordinal + 1, 0 for none (SUSPEND).
     */
    @JvmStatic
    fun createFlowSource(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int, defaults: Int): AuctionFlowSource<Any?> =
        AuctionFlowSource(
            MutableSharedFlow(
                if (defaults and 1 != 0) 0 else replay,
                if (defaults and 2 != 0) 0 else extraBufferCapacity,
                if (defaults and 4 != 0 || onBufferOverflow == 0) BufferOverflow.SUSPEND else BufferOverflow.entries[onBufferOverflow - 1],
            ),
        )

    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int, defaults: Int): AuctionFlowSource<Any?> =
        createFlowSource(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int, defaults: Int): AuctionFlowSource<Any?> =
        createFlowSource(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @OptIn(FlowPreview::class)
    @JvmStatic
    fun debounce(flow: Flow<Any?>, timeoutMillis: Long): Flow<Any?> = flow.debounce(timeoutMillis)

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    fun flowOf(value: Any?): Flow<Any?> = kotlinx.coroutines.flow.flowOf(value)

    /** collector.emitAll(flow). */
    @JvmStatic
    suspend fun emitAll(flow: Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = collector.emitAll(flow)

    /** mapLatest: each value is mapped by transform, a suspend function that the next value cancels. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapLatest(transform: Function2<Any?, Continuation<Any?>, Any?>, flow: Flow<Any?>): Flow<Any?> =
        flow.mapLatest(transform as suspend (Any?) -> Any?)

    @JvmStatic
    fun launchIn(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** transform: each value is handed to transform, which emits what it makes of it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transform(flow: Flow<Any?>, transform: Function3<Any?, Any?, Continuation<Any?>, Any?>): flowinternal.AuctionDetailFlow =
        flowinternal.AuctionDetailFlow(flow.transform(transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit))

    /** transformLatest: as transform, but the next value cancels the transform of the one before. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformLatest(flow: Flow<Any?>, transform: Function3<Any?, Any?, Continuation<Any?>, Any?>): flowinternal.AuctionDetailFlow =
        flowinternal.AuctionDetailFlow(flow.transformLatest(transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit))
}
