/*
 * Drives a Paging RemoteMediator over an AuctionList buffer of auctions. Append loads fetch the
 * next category page of 25 lots, map them to Auction summaries and merge them into the buffer. A
 * refresh does not reload from the first page; instead it re-fetches the buffered lots whose
 * expire time has passed and replaces them in place. Prepend never loads anything. Both paths call
 * flushActions after changing the buffer, and the append page number comes from the buffer's
 * sizeHistory rather than from PagingState.
 */
package app.category6

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import timeutil.AuctionTimeUtils
import api.ApiError
import app.auction.mapper.Auction
import app.auction.mapper.LotSummaryMapper
import bidding.PlaceBidUseCase
import crash.CrashReporter
import nl.brasario.auctionplatform.features.category.model.SortingMode
import retrofit2.HttpException
import datasource.CategoriesDataSource
import timber.log.Timber
import java.io.IOException

/**
 * Fetches lots for auctions and updates the feed.
 */
@OptIn(ExperimentalPagingApi::class)
internal class LotsFetcher(
    private val categoryId: String?,
    private val sortingMode: SortingMode,
    private val auctionBuffer: AuctionList,
    private val dataSource: CategoriesDataSource,
    private val auctionDetailRemoteDataSource: PlaceBidUseCase,
    private val crashReporter: CrashReporter
) : RemoteMediator<Int, Auction>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Auction>
    ): MediatorResult {
        return when(loadType) {
            LoadType.REFRESH -> fetchLotsForAuctions()
            // Reports the end of pagination at once, so nothing is ever loaded before the first
            // item.
            LoadType.PREPEND -> MediatorResult.Success(true)
            LoadType.APPEND -> {
                // The next server page follows those merged into the feed: the first, then one a merge.
                val page = auctionBuffer.sizeHistory.size + 1
                try {
                    val response = dataSource.apiService.getCategory(categoryId, sortingMode.key, page, 25)

                    // Throws IllegalStateException, which is none of the exception types caught
                    // below.
                    val data = response.data ?: error("data is required")
                    val blocks = data.blocks
                    // An empty page marks the end of pagination without changing the buffer.
                    if (blocks.lots.isEmpty()) {
                        return MediatorResult.Success(true)
                    }

                    val auctions = ArrayList<Auction>(blocks.lots.size)
                    blocks.lots.forEach { lot ->
                        val auction = LotSummaryMapper.toSummary(lot, false, false, 3)
                        auctions.add(auction)
                    }

                    auctionBuffer.mergeAuctions(auctions)
                    auctionBuffer.flushActions()
                    // false tells Paging that more pages may follow.
                    MediatorResult.Success(false)
                } catch (e: HttpException) {
                    Timber.e(e)
                    crashReporter.report(e)
                    MediatorResult.Error(e)
                } catch (e: ApiError) {
                    Timber.e(e)
                    crashReporter.report(e)
                    MediatorResult.Error(e)
                } catch (e: IOException) {
                    Timber.e(e)
                    MediatorResult.Error(e)
                }
            }
        }
    }

    suspend fun fetchLotsForAuctions(): MediatorResult {
        // Expiry is judged against the buffer's timeProvider.
        val auctionsWithExpiredLots = auctionBuffer.auctions.filter {
            AuctionTimeUtils.isExpired(auctionBuffer.timeProvider, it.expireTime)
        }

        // Get productIds that need to be fetched
        val productIds = auctionsWithExpiredLots.map { it.productId }

        // Group into batches
        val batches = productIds.chunked(25)

        // Fetch auctions
        try {
            // Requests go out one batch at a time, with at most 25 product ids each; for example,
            // 60 expired lots give batches of 25, 25 and 10. A thrown failure stops the remaining
            // batches.
            batches.forEach { queue ->
                Timber.d("Fetching ${queue.size} lots")
                // A batch with no data contributes nothing, and lots the server leaves out keep
                // their existing entries in the buffer.
                val lotsQueue = auctionDetailRemoteDataSource.apiService.getLotsByProductId(queue).data ?: emptyList()
                val updatedAuctions = lotsQueue.map {
                    LotSummaryMapper.toSummary(it)
                }

                updatedAuctions.forEach {
                    auctionBuffer.replaceAuction(it)
                }
            }

        } catch (e: IOException) {
            Timber.e(e, "Failed to refresh lots")
            return MediatorResult.Error(e)
        } catch (e: ApiError) {
            Timber.e(e, "Failed to refresh lots")
            crashReporter.report(e)
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            Timber.e(e, "Failed to refresh lots")
            crashReporter.report(e)
            return MediatorResult.Error(e)
        }

        // The flush is skipped when no lot had expired.
        if (batches.isNotEmpty()) {
            auctionBuffer.flushActions()
        }
        // A refresh never signals the end of pagination.
        return MediatorResult.Success(false)
    }
}
