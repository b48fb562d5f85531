package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.settings.model.HammerSettings

/**
 * A flow of [source]'s values as the kind reads them: 17 reads the settings' account choice
 * (`useVavabidAccount`, null until the user has picked one).
 */
class FlowAdapter(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(when (kind) {
                17 -> (value as HammerSettings).useVavabidAccount
                else -> value
            })
        }
    }
}
