package app.events

import kotlinx.coroutines.CoroutineScope

class ChannelCollector(private val source: ValueTracker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val parent = source.parent
        // Each emitted value ends up in source.lastValue.
        parent.values.c(
            EventHandler(
                0,
                source
            )
        )
    }
}
