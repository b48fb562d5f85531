package nl.brasario.auctionplatform.features.jalvirio.model

import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

/**
 * Sealed, so an exhaustive `when` over these states must handle every subclass listed here.
 */
sealed class JalviRioScreenState {
    object Initial : JalviRioScreenState()

    object PermissionRequired : JalviRioScreenState()

    data class Success(
        val locationAuctions: List<LocationAuction>,
        val listingName: String,
        val categories: List<Category>,
        val location: CategoryLocation?,
        val selectedCategory: Category?,
        val isLoadingMore: Boolean
    ) : JalviRioScreenState()

    data class Error(val exception: Throwable) : JalviRioScreenState()
    /**
     * Location is nullable here, as in Success and NoAuctionFound, so it may be absent.
     */
    data class Loading(
        val location: CategoryLocation?
    ) : JalviRioScreenState()
    data class NoAuctionFound(val location: CategoryLocation?) : JalviRioScreenState()
}
