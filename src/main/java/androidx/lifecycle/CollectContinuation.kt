package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Runs [d] with the current scope
class j0_2(val d: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is passed straight through, with no dispatcher or context change.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        d(scope)
    }
}
