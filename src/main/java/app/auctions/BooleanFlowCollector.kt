package app.auctions

import app.spinwheel2.ConsentSource
import feature.settings.FeatureSettings
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val source: ConsentSource) {
    suspend fun invoke(collector: FlowCollector<FeatureSettings>) {
        // Emits exactly one value, the result of loading with true.
        collector.emit(source.fetch(true))
    }
}
