package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Runs the block with a scope bound to this coroutine, then reports completion
class c_2(val d: d_2) : suspend (CoroutineScope) -> Unit {

    /**
     * e runs only if d.b returns normally, so an exception skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val blockScope = X_2(d.a, scope.coroutineContext)
        d.b(blockScope)
        d.e.invoke()
    }
}
