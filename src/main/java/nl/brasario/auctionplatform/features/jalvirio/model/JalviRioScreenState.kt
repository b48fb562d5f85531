/*
 * Models the screen as a closed set of states; the base class returns null for location and
 * category, and only some subclasses override them, so callers can read both without checking the
 * state's type.
 */
package nl.brasario.auctionplatform.features.jalvirio.model

import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

sealed class JalviRioScreenState {
    /** The location the state is about, where it has one. */
    open val location: CategoryLocation? get() = null

    /** The category chosen, where the state has one. */
    open val category: Category? get() = null

    object Initial : JalviRioScreenState()

    object PermissionRequired : JalviRioScreenState()

    data class Success(
        val locationAuctions: List<LocationAuction>,
        val listingName: String,
        val categories: List<Category>,
        override val location: CategoryLocation?,
        val selectedCategory: Category?,
        val isLoadingMore: Boolean
    ) : JalviRioScreenState() {
        /**
         * Exposes selectedCategory through the shared category property, so no selection reads as
         * null here too.
         */
        override val category: Category? get() = selectedCategory
    }

    /**
     * Error overrides neither property, so both read as null.
     */
    data class Error(val exception: Throwable) : JalviRioScreenState()
    data class Loading(
        override val location: CategoryLocation?
    ) : JalviRioScreenState()
    data class NoAuctionFound(override val location: CategoryLocation?) : JalviRioScreenState()
}
