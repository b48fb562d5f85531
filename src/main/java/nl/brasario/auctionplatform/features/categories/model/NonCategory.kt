/*
 * Each entry carries a numeric id, a string resource title and an isNew flag; IN_YOUR_AREA is the
 * only entry.
 */
package nl.brasario.auctionplatform.features.categories.model

import androidx.annotation.StringRes
import nl.brasario.auctionplatform.R

enum class NonCategory(
    val id: Int,
    @StringRes
    val title: Int,
    val isNew: Boolean
) {
    IN_YOUR_AREA(0, R.string.categories_within_area, true)
}
