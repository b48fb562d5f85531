/*
 * Fetches settings from the source, passing true, and emits that single result to the collector.
 */
package scorecard2

import app.spinwheel2.ConsentSource
import feature.settings.FeatureSettings
import kotlinx.coroutines.flow.FlowCollector

private class PollLoop(private val source: ConsentSource) {
    suspend operator fun invoke(collector: FlowCollector<FeatureSettings>) {
        val value = source.fetch(true)
        collector.emit(value)
    }
}
