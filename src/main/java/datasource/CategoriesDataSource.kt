package datasource

import nl.brasario.auctionplatform.features.categories.CategoriesApiService

/** The categories' remote source: the categories API that the repositories call. */
class CategoriesDataSource(val apiService: CategoriesApiService)
