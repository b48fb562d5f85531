package app.auctions

import consent.ConsentSource
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val source: ConsentSource) {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Emits exactly one value, the result of loading with true.
        collector.emit(source.load(true))
    }
}
