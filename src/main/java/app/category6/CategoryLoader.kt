package app.category6

import app.auction.mapper.toSummaryFromResponse
import f2.R0
import f2.S0_2
import nl.brasario.auctionplatform.features.categories.model.CategoryDetails
import nl.brasario.auctionplatform.features.category.model.SortingMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

private class CategoryLoader(
    private val slug: String,
    private val repository: CategoryRepository,
    private val sortingMode: SortingMode,
) {
    suspend operator fun invoke(collector: FlowCollector<CategoryDetails>) {
        // The slug "all" is sent as null; any other slug is passed unchanged.
        val actualSlug = if (slug == "all") null else slug
        val response = repository.dataSource.apiService.getCategory(
            actualSlug,
            sortingMode.getKey(),
            1,
            25,
        )
        // A successful response without data throws IllegalStateException, ending this flow before
        // anything is emitted.
        val apiResponse = response.data
            ?: error("API returned 2xx with empty category")

        val themeKey = apiResponse.extras?.themeOverride

        // The theme is loaded only when an override is present, and before the details are
        // emitted.
        themeKey?.let { repository.featureFlags.loadTheme(it) }

        val lotSummaries = apiResponse.blocks.items.map { it.toSummaryFromResponse() }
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

        val state = R0(
            S0_2(25, 10, 25, 48),
            null,
            fetcher,
            { AuctionListSource(auctionList) },
        )

        val categoryDetails = CategoryDetails(
            apiResponse.category?.toCategory(),
            state,
            apiResponse.isFeatured,
            themeKey,
        )

        // Details go out first; this call then keeps suspending to refresh auctions, since a
        // StateFlow never completes.
        collector.emit(categoryDetails)

        // Debounce merges bursts of id changes. mapLatest cancels a fetch still running when ids
        // change. Replacements keep ids, so they never trigger another fetch.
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
