/*
 * Loads a category page by fetching its first 25 lots, applying any theme override and emitting
 * CategoryDetails. Its pager reads the shared AuctionList through AuctionListSource while
 * LotsFetcher fills that list. After emitting, it keeps collecting the list's lotIds to fetch
 * fresh auction data and swap entries in, so invoke returns only when that collection ends or is
 * cancelled.
 */
package app.category6

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.auction.mapper.LotSummaryMapper
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.category.api.CategoryDetailsResponse
import nl.brasario.auctionplatform.features.categories.model.CategoryDetails
import nl.brasario.auctionplatform.features.category.model.SortingMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalPagingApi::class)
internal class CategoryLoader(
    private val slug: String,
    private val repository: CategoryRepository,
    private val sortingMode: SortingMode,
) {
    suspend operator fun invoke(collector: FlowCollector<CategoryDetails>) {
        // The "all" slug asks for every category by sending no slug.
        val actualSlug = if (slug == "all") null else slug
        val response = repository.dataSource.apiService.getCategory(
            actualSlug,
            sortingMode.key,
            1,
            25,
        )
        // A response without data throws IllegalStateException, so nothing is emitted.
        val apiResponse = response.data
            ?: error("API returned 2xx with empty category")

        val themeKey = apiResponse.extra?.themeOverride

        themeKey?.let { repository.featureFlags.loadTheme(it) }

        val lotSummaries = apiResponse.blocks.lots.map { LotSummaryMapper.toSummary(it, false, false, 3) }
        val auctionList = AuctionList(
            initialList = ArrayList(lotSummaries),
            timeProvider = repository.timeProvider,
        )

        val fetcher = LotsFetcher(
            actualSlug,
            sortingMode,
            auctionList,
            repository.dataSource,
            repository.remoteDataSource,
            repository.crashReporter,
        )

        // Pager gets a null initial key, LotsFetcher as remote mediator, and a factory that builds
        // a fresh AuctionListSource over the same list each time.
        val state = Pager(
            PagingConfig(pageSize = 25, prefetchDistance = 10, initialLoadSize = 25),
            null,
            fetcher,
            { AuctionListSource(auctionList) },
        )

        val categoryDetails = CategoryDetails(
            apiResponse.category?.toCategory(),
            state,
            apiResponse.hasAuctionOnMap,
            themeKey,
        )

        collector.emit(categoryDetails)

        // Waits for 250 ms without changes, then fetches auctions for the latest ids and cancels
        // any earlier fetch still running. Each replacement republishes the list, and StateFlow
        // skips a lotId list equal to the last one.
        auctionList.titlesFlow
            .debounce(250L)
            .mapLatest { ids ->
                repository.remoteDataSource.fetchAuctions(ids)
            }
            .collect { updated ->
                updated.forEach { auctionList.replaceAuction(it) }
            }
    }
}

/** The category of a category page's details, as the app's categories hold it (its children as its sub-menu). */
private fun CategoryDetailsResponse.Category.toCategory(): Category =
    Category(categoryId, tagName, shortTitle, null, childCategories.map { Category(it.categoryId, it.tagName, it.shortTitle, null, emptyList(), it.url) }, url)
