package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Clears the current source and then sets [d] as the value
class W_2(
    val c: X_2,
    val d: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * m() runs before k(d), so d is the last value set here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        c.a.m()
        c.a.k(d)
    }
}
