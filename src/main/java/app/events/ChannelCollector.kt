package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/** Keeps the clock's offset to the server time as it is stored (the socket's time sync stores it). */
class ChannelCollector(private val source: ServerClock) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each stored offset ends up in source.offsetMillis.
        source.storage.store.data.map { it.serverTimeOffset }.collect { source.offsetMillis = it }
    }
}
