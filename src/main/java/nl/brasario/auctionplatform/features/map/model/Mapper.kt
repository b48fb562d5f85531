/*
 * Converts a stored location to LatLng and wraps a category list with its selection.
 */
package nl.brasario.auctionplatform.features.map.model

import com.brasario.models.auction.category.Category
import com.google.android.gms.maps.model.LatLng
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

fun CategoryLocation.toLatLng() = LatLng(latitude, longitude)

@Suppress("ComplexMethod")
fun List<Category>.toMapCategories(selectedCategory: Category?): MapCategories {

    val internalSelectedCategory = if (selectedCategory == null) {
        null
    } else {
        // Matching by id swaps in the list's own instance, keeping the passed category if absent.
        this.find { it.id == selectedCategory.id } ?: selectedCategory
    }

    return MapCategories(
        categories = this,
        selectedCategory = internalSelectedCategory
    )
}
