package loadstate

import Zc.j_2
import app.settings.PhoneExtensionResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * The maintenance screen's health check, as the block of its flow: one check when the flow is collected, then one
 * per retry. Each check emits null (checking) and then its outcome, a Result.
 */
class LoadStateCoroutine(private val resolver: PhoneExtensionResolver, continuation: Continuation<*>?) : suspend (j_2<Any?>) -> Unit {
    private val retries = Channel<Unit>(Channel.CONFLATED).apply { trySend(Unit) }

    fun retry() {
        retries.trySend(Unit)
    }

    override suspend fun invoke(collector: j_2<Any?>) {
        for (retry in retries) {
            collector.g(null)
            collector.g(runCatching { resolver.healthCheck() })
        }
    }
}
