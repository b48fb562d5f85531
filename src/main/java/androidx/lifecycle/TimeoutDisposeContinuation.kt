package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After the delay, cancels the running job if there are no active observers
class b_2(val c: d_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(c.c)
        // The check runs only after the delay, so observers returning in time keep the job.
        if (c.a.c <= 0) {
            c.f?.cancel(null)
            c.f = null
        }
    }
}
