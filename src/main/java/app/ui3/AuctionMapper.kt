package app.ui3

import adapters.NotificationAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auction.event.AuctionClosedEvent
import app.auction.event.AuctionReconnectingEvent
import app.auction.event.BidUpdateEvent
import app.auction.mapper.Auction
import app.socket.LotDataSource
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult
import app.cache.ResourceCache
import app.deeplink.CacheKeySelector
import app.deeplink.CacheReader
import app.deeplink.CacheWriter
import flow.LambdaFlow
import com.brasario.models.auction.AuctionMini
import com.brasario.models.common.CdnImage

/**
 * Base of the app's task executors (the main-thread and disk I/O executors of app.arch); under the
 * same name, the auction list helpers: an auction as the opened auction's summary, a list laid
 * out as a grid, and the cached resources that the home screen loads.
 */
abstract class AuctionMapper {
    companion object {
        /** The auction as the summary the detail screen opens with; no bid yet counts as 0. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toAuctionMini(auction: Auction): AuctionMini = AuctionMini(
            auction.lotId,
            auction.erpProductId,
            auction.productId,
            auction.title,
            auction.images as List<CdnImage>,
            auction.favorite,
            L4.AuctionType.STANDARD,
            auction.promoLabel,
            auction.expireTime,
            auction.path,
            auction.highestBidAmount ?: 0,
            auction.theme,
            auction.categoryName,
        )

        /** Lays [list] out in [spanCount] columns; each item of the list's adapter takes the columns it asks for. */
        @JvmStatic
        fun applyGridLayout(list: RecyclerView, spanCount: Int) {
            val layoutManager = GridLayoutManager(list.context, spanCount)
            (list.adapter as? NotificationAdapter)?.let { adapter ->
                adapter.spanCount = spanCount
                layoutManager.spanSizeLookup = adapter.spanSizeLookup
            }
            list.layoutManager = layoutManager
        }

        /**
         * A resource loaded by [loader], kept in [cache] under [key]'s key by [writer] and emitted
         * ([mapper], when given, makes the value of the cached and the loaded one). A failed load
         * emits the cached value that [reader] finds, and fails when there is none. [flags] is the
         * callers' own argument, which no step reads.
         */
        @JvmStatic
        fun resourceFlow(
            cache: ResourceCache,
            loader: suspend () -> Any?,
            key: CacheKeySelector,
            reader: CacheReader,
            mapper: (suspend (Any?, Any?) -> Any?)?,
            writer: CacheWriter,
            flags: Int,
        ): LambdaFlow = LambdaFlow(2) {
            val cached = reader.read(cache, key.key)
            val loaded = try {
                loader()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException || cached == null) throw e
                emit(cached)
                return@LambdaFlow
            }
            val value = if (mapper != null) mapper(cached, loaded) else loaded
            writer.write(cache, key.key, value)
            emit(value)
        }

        /**
         * A resource that shows what [cache] holds while it loads again: the cached value first
         * (when [emitCached] and there is one), then the one [loader] gives, made by [mapper] of
         * the cached and the loaded one and kept by [writer]; with [distinct], a loaded value equal
         * to the cached one is not emitted again.
         */
        @JvmStatic
        fun refreshableResourceFlow(
            cache: ResourceCache,
            loader: suspend () -> Any?,
            key: CacheKeySelector,
            reader: CacheReader,
            mapper: (suspend (Any?, Any?) -> Any?)?,
            writer: CacheWriter,
            emitCached: Boolean,
            distinct: Boolean,
        ): LambdaFlow = LambdaFlow(2) {
            val cached = reader.read(cache, key.key)
            if (emitCached && cached != null) emit(cached)
            val loaded = loader()
            val value = if (mapper != null) mapper(cached, loaded) else loaded
            writer.write(cache, key.key, value)
            if (!(distinct && emitCached && value == cached)) emit(value)
        }

        /**
         * An auction detail kept up to date over the socket: [fetch] loads it, then the events of
         * its lots' rooms ([lotIds]) change it: a bid ([onBid]), the lot's close ([onClosed]) and
         * the room's reconnection ([onReconnect]). [flags] is the callers' own argument, which no
         * step reads.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun observeWithSocket(
            socket: LotDataSource,
            fetch: suspend () -> Any?,
            lotIds: (Any?) -> Any?,
            onBid: (Any?, Any?) -> Any?,
            onClosed: suspend (Any?, Any?) -> Any?,
            onReconnect: suspend (AuctionReconnectingEvent, AuctionDetailResult) -> AuctionDetailResult,
            flags: Int,
        ): Zc.l_2<Any?> = Zc.l_2(2) {
            var result = fetch()
            emit(result)
            socket.observe(lotIds(result) as Collection<*>).collect { event ->
                result = when (event) {
                    is BidUpdateEvent -> onBid(event, result)
                    is AuctionClosedEvent -> onClosed(event, result)
                    is AuctionReconnectingEvent -> onReconnect(event, result as AuctionDetailResult)
                    else -> return@collect
                }
                emit(result)
            }
        }

        /**
         * The value [fetch] loads, as a flow; with [emptyOnFailure] a failed load gives an empty
         * list instead of the failure.
         */
        @JvmStatic
        fun fetchAsFlow(source: LotDataSource, fetch: suspend () -> Any?, emptyOnFailure: Boolean): kotlinx.coroutines.flow.Flow<Any?> =
            kotlinx.coroutines.flow.flow {
                val value = try {
                    fetch()
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException || !emptyOnFailure) throw e
                    emptyList<Any?>()
                }
                emit(value)
            }
    }
}
