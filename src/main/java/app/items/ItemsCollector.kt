/*
 * Offers the store's snapshot to the sink first, then adds a listener tied to that sink, and
 * suspends in awaitClose with a Callback2 wrapping the same listener.
 */
package app.items

import app.dispatch.Callback2
import app.handlers.MultiTypeHandler
import location.AuctionsByLocationHelper
import channels.ItemSource
import channels.ListSink

// Sends the current items, then registers a listener for later ones.
suspend fun ItemsCollector(scope: ItemSource, bindingAdapter: MultiTypeHandler) {
    // Throws ClassCastException unless scope is a ListSink.
    val sink = scope as ListSink
    sink.offer(bindingAdapter.payload.store.snapshot(null))
    val p = CallbackRunnable(sink, bindingAdapter, 0)
    bindingAdapter.payload.store.listeners.add(p)
    val p1 = Callback2(bindingAdapter, 15, p)
    AuctionsByLocationHelper.awaitClose(sink, p1)
}
