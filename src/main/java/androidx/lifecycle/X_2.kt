package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Scope of a liveData { } block (the library's LiveDataScopeImpl): values and sources it emits go
 * to the target LiveData on the main thread.
 */
class X_2(val a: j_2, context: CoroutineContext) : LiveDataScope<Any?> {

    private val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate
    private var source: LiveData<Any?>? = null

    override val latestValue: Any?
        get() = a.value

    override suspend fun emit(value: Any?) {
        withContext(coroutineContext) {
            clearSource()
            a.value = value
        }
    }

    override suspend fun emitSource(source: LiveData<Any?>): DisposableHandle =
        withContext(coroutineContext) {
            clearSource()
            this@X_2.source = source
            a.addSource<Any?>(source) { a.value = it }
            DisposableHandle { a.removeSource<Any?>(source) }
        }

    private fun clearSource() {
        source?.let { a.removeSource<Any?>(it) }
        source = null
    }
}
