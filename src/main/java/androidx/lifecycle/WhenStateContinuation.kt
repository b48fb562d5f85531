package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Runs [e] on its own dispatcher; the controller is finished on success and on failure
class e0_2(
    val d: B_2,
    val e: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing parent Job fails immediately with error() before anything is dispatched.
        val parentJob = scope.coroutineContext[Job]
            ?: error("when[State] methods should have a parent job")
        val dispatcher = d0_2()
        val controller = D_2(d, dispatcher.c, parentJob)
        // controller.a() is in finally, so it runs even when e throws or is cancelled.
        try {
            withContext(dispatcher, e)
        } finally {
            controller.a()
        }
    }
}
