package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells whoever collects [owner]'s flow that a TLS handshake failed. */
class SslErrorHandler(
    private val owner: ScopedState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.state as MutableSharedFlow<Any?>).emit(Unit)
    }
}
