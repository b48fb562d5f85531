package app.category6

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.auction.mapper.Auction

/**
 * A category page's auctions as its pager reads them: the loaded list in the pages it was merged in (the first page,
 * then each page the lots fetcher added, [AuctionList.sizeHistory]), keyed by their index. Each flush of the list's
 * pending actions (after a merge) invalidates it, so the pager reads the list again.
 */
internal class AuctionListSource(private val auctionList: AuctionList) : PagingSource<Int, Auction>() {
    init {
        auctionList.pendingActions.add(::invalidate)
    }

    override fun getRefreshKey(state: PagingState<Int, Auction>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Auction> {
        val index = params.key ?: 0
        val sizes = auctionList.sizeHistory
        val start = sizes.take(index).sum().coerceAtMost(auctionList.auctions.size)
        val end = (start + sizes.getOrElse(index) { 0 }).coerceAtMost(auctionList.auctions.size)
        return LoadResult.Page(
            auctionList.auctions.subList(start, end),
            if (index > 0) index - 1 else null,
            if (index + 1 < sizes.size) index + 1 else null,
        )
    }
}
