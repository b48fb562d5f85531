/*
 * Loads auction categories and location-based auction listings from the categories API and maps
 * the responses into app models. getAuctionsByLocation builds its whole result from one location
 * call, pairing each lot with its nearest pickup location. loadCategories fills the shared
 * categoryCache, and getTopCategories always goes to the network and so refreshes that cache on
 * every call. findCategoryByPath also skips the cache: it fetches the full category tree and
 * searches it with findCategory.
 */
package app.category6

import time.ServerTimeSource
import crash.CrashReporter
import mapping.CategoryMapper
import app.auction.mapper.LotSummaryMapper
import app.messaging.AppDelegate
import app.socket.LotDataSource
import bidding.PlaceBidUseCase
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.category.api.CategoryResponse
import com.google.android.gms.maps.model.LatLng
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionAddress
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation
import nl.brasario.auctionplatform.features.jalvirio.model.LocationAuction
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation
import datasource.CategoriesDataSource

/**
 * Repository used to expose browsable categories and cache them in memory for quick access.
 */
class CategoryRepository(
    internal val dataSource: CategoriesDataSource,
    private val locationProvider: LotDataSource,
    internal val remoteDataSource: PlaceBidUseCase,
    internal val timeProvider: ServerTimeSource,
    internal val crashReporter: CrashReporter,
    internal val featureFlags: AppDelegate
) {
    /**
     * Holds the last mapped result of loadCategories. It is null until the first load and is
     * replaced as a whole on each network load; as a public var, callers can also set or clear it.
     */
    var categoryCache: ArrayList<Category>? = null

    /**
     * Returns the auctions near (lat, lng) within distance, plus the categories the server reports
     * for that area. categoryPath is not sent to the API; it is only echoed back in the result's
     * location.
     */
    suspend fun getAuctionsByLocation(
        lat: Double,
        lng: Double,
        categoryPath: String?,
        distance: Int
    ): AuctionsByLocation {
        val apiResponse = dataSource.apiService.getAuctionsByLocation(lat, lng, distance)
        // A missing data payload is not treated as an error: it yields empty lists with the
        // requested location still attached.
        val locationData = apiResponse.data ?: return AuctionsByLocation(
            locationAuctions = emptyList(),
            categories = emptyList(),
            location = CategoryLocation(lat, lng, categoryPath)
        )

        val auctions = ArrayList<LocationAuction>(locationData.lots.size)
        locationData.lots.forEach { lotWithLocations ->
            val auction = LotSummaryMapper.toSummary(lotWithLocations.lot, false, false, 3)
            // The server-reported total wins; without it, only the locations included in this
            // response are counted.
            val totalLocations = lotWithLocations.totalLocations ?: lotWithLocations.locations.size
            // Prefers the location whose distance equals the server's nearestDistance and
            // otherwise falls back to the smallest distance, e.g. distances 5, 2, 9 with
            // nearestDistance 4 pick 2. With no locations, nearestLocation stays null.
            val nearest = lotWithLocations.locations.firstOrNull { it.distance == lotWithLocations.nearestDistance }
                ?: lotWithLocations.locations.minByOrNull { it.distance }
            auctions += LocationAuction(
                auction = auction,
                totalLocations = totalLocations,
                nearestLocation = nearest?.let { location ->
                    val locationCoordinates = location.geoLocation
                    AuctionAddress(
                        city = location.supplier.placeNameLabel,
                        placeName = location.supplier.name,
                        distance = location.distance,
                        location = LatLng(
                            locationCoordinates.lat,
                            locationCoordinates.long
                        )
                    )
                }
            )
        }

        // These categories are built flat, with lotAmount left null and no sub menu items.
        val categories = ArrayList<Category>(locationData.categories.size)
        locationData.categories.forEach { category ->
            categories += Category(
                id = category.categoryId,
                title = category.shortTitle,
                tag = category.tagName,
                lotAmount = null,
                subMenuItems = emptyList(),
                url = category.url
            )
        }

        val input = CategoryLocation(
            latitude = lat,
            longitude = lng,
            name = categoryPath
        )

        return AuctionsByLocation(
            locationAuctions = auctions,
            categories = categories,
            location = input
        )
    }

    suspend fun loadCategories(useCache: Boolean): List<Category> {
        val cached = categoryCache
        // The cache is used only when requested and non-empty, so an empty cached list always
        // triggers a network load.
        if (!cached.isNullOrEmpty() && useCache) {
            return cached ?: emptyList()
        }
        
        val response = dataSource.apiService.getCategories()
        val categories = response.data ?: emptyList<CategoryResponse>()
        // Every network load overwrites the cache, even with an empty list when the response has
        // no data.
        categoryCache = categories.mapTo(ArrayList(categories.size)) { CategoryMapper.toCategory(it) }
        return categoryCache ?: emptyList()
    }

    suspend fun findCategoryByPath(path: String): Category? {
        // Only one trailing slash is dropped, so "a/b/" matches a url of "a/b". The comparison is
        // exact string equality.
        val trimmedPath = path.removeSuffix("/")
        val matcher: (CategoryResponse) -> Boolean = { it.url == trimmedPath }
        // Always fetches the full tree from the API; categoryCache is neither read nor updated
        // here.
        val response = dataSource.apiService.getCategories()
        val categories = response.data ?: emptyList<CategoryResponse>()
        return findCategory(categories, matcher)?.let { CategoryMapper.toCategory(it) }
    }

    // Depth-first search through the categories and their sub menu items.
    fun findCategory(
        subCategories: List<CategoryResponse>,
        matcher: (CategoryResponse) -> Boolean
    ): CategoryResponse? {
        var category = subCategories
        var matchingCategory: CategoryResponse? = null
        // Each item is checked before its children, so a matching parent wins over a matching
        // descendant and the first match in list order is returned. Null subMenuItems count as
        // empty, and an empty list yields null.
        for (subCategory in category) {
            if (matcher.invoke(subCategory)) {
                matchingCategory = subCategory
                break
            }
            matchingCategory = findCategory(subCategory.subMenuItems ?: emptyList(), matcher)
            if (matchingCategory != null) break
        }
        return matchingCategory
    }

    /**
     * Returns at most [count] freshly loaded categories, sorted.
     */
    suspend fun getTopCategories(count: Int): List<Category> {
        // Bypasses the cache for reading but still replaces it with the fresh result.
        val categories = loadCategories(useCache = false)
        // Sorts by lotAmount in descending order; Kotlin orders null below any number, so
        // categories without a count come last.
        val sortedCategories = categories.sortedByDescending { it.lotAmount }
        // Caps the slice at the list size, e.g. count 10 with 4 categories returns all 4.
        return sortedCategories.subList(0, if ((count > categories.size)) categories.size else count)
    }
}
