/*
 * Holds a category page's auction list and republishes it after each change. The constructor
 * publishes the initial list, mergeAuctions appends lots not yet present, and replaceAuction swaps
 * one entry in place. Every change goes through publish, which sets auctions and pushes the
 * matching lotIds to titlesFlow.
 */
package app.category6

import app.auction.mapper.Auction
import app.time.ServerTimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class AuctionList(
    initialList: ArrayList<Auction>,
    val timeProvider: ServerTimeSource,
) {
    /**
     * Queued callbacks; flushActions runs them once and removes them.
     */
    val pendingActions = ArrayList<() -> Unit>()
    /**
     * Starts with the initial size, and each merge appends the count of lots it added.
     */
    val sizeHistory = arrayListOf(initialList.size)
    val titlesFlow: StateFlow<Collection<String>> = MutableStateFlow(emptySet())
    var auctions: List<Auction> = emptyList()

    init {
        publish(initialList)
    }

    fun mergeAuctions(incoming: ArrayList<Auction>) {
        val existing = auctions.toMutableList()
        val newItems = incoming.toMutableList()
        // Skip incoming auctions that are already in the list
        newItems.removeAll { candidate -> existing.any { it.lotId == candidate.lotId } }
        val merged = existing + newItems
        publish(ArrayList(merged))
        // For example, existing [A,B] plus incoming [B,C] gives [A,B,C] and records 1.
        sizeHistory.add(newItems.size)
    }

    fun flushActions() {
        val snapshot = pendingActions.toList()
        pendingActions.removeAll(snapshot)
        snapshot.forEach { action -> action.invoke() }
    }

    /**
     * The cast in publish holds because titlesFlow is created as a MutableStateFlow.
     */
    fun publish(newList: ArrayList<Auction>) {
        auctions = newList
        (titlesFlow as MutableStateFlow<Collection<String>>).value = newList.map { it.lotId }
    }

    fun replaceAuction(replacement: Auction) {
        val mutableAuctions = auctions.toMutableList()
        // Matches on erpProductId and productId, not lotId. Only the first match is replaced, and
        // with no match nothing is published.
        val index = mutableAuctions.indexOfFirst {
            it.erpProductId == replacement.erpProductId &&
                it.productId == replacement.productId
        }
        if (index > -1) {
            if (mutableAuctions[index].title == replacement.title) {
                Ki.a_2.a.D("${mutableAuctions[index]} $replacement")
            }
            mutableAuctions[index] = replacement
            publish(ArrayList(mutableAuctions))
        }
    }

}
