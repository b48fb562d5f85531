/*
 * Acts as a two-mode flow transform chosen by index. Mode 0 maps an incoming list through
 * FindByIdFunction against the captured source. Any other index forwards an auction detail result,
 * either through that source or as a one-value flow. Both modes pass the chosen flow to the
 * collector with emitAll.
 */
package app.order

import flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import flow.AuctionFlowSource as ResultChannel
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

class EmitAuctionDetail(
    private val index: Int,
    private val captured: ResultChannel<Any?>
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if mode 0 receives anything other than a
                // List.
                val list = value as List<*>
                val flow = CoroutineUtils.mapLatest(FindByIdFunction(list, null), captured)
                CoroutineUtils.emitAll(flow, collector)
            }
            else -> {
                val result = value as AuctionDetailResult
                // A LaughingSecond result goes through the captured source, so its other
                // collectors see it as well. Any other result becomes a flow of just that one
                // value.
                val updated = if (result is AuctionDetailResult.LaughingSecond) {
                    val r: ResultChannel<Any?> = captured
                    // Only seed the channel when it holds nothing yet
                    if (r.replayCache.isEmpty()) r.tryEmit(result)
                    r
                } else {
                    CoroutineUtils.flowOf(result)
                }
                CoroutineUtils.emitAll(updated, collector)
            }
        }
    }
}
