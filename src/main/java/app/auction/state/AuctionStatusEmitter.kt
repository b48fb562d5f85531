/*
 * Each invocation emits LiveData once to the stored collector.
 */
package app.auction.state

import kotlinx.coroutines.flow.FlowCollector

class AuctionStatusEmitter(private val collector: FlowCollector<LiveData>) {
    suspend operator fun invoke() {
        collector.emit(LiveData)
    }
}
