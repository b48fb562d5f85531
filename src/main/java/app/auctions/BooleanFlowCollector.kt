package app.auctions

import Zc.j_2
import app.spinwheel2.ConsentSource
import feature.settings.FeatureSettings
import kotlin.coroutines.Continuation

/** The list's feature switches as a flow's block (DelayFlow kind 2): loads them once and emits them. */
class BooleanFlowCollector(
    val source: ConsentSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (j_2<Any?>) -> Unit {
    override suspend fun invoke(collector: j_2<Any?>) {
        // Emits exactly one value, the result of loading with true.
        collector.g(runCatching { source.fetch(true) }.getOrDefault(FeatureSettings(false, false, false)))
    }
}
