package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs [d] through [e0_2] on the immediate main dispatcher
class E_2(
    val c: F_2,
    val d: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * With Main.immediate, d starts without a redispatch when already on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = (c as H_2).a
        withContext(Dispatchers.Main.immediate, e0_2(lifecycle, d))
    }
}
