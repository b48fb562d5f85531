/*
 * Builds the navigation action that opens a chosen category's screen; the private constructor
 * leaves the companion's function as the only entry.
 */
package nl.brasario.auctionplatform.features.categories.presentation

import androidx.navigation.NavDirections
import app.account.welcome.ActionCategory
import com.brasario.models.auction.category.Category

/** Where the categories screen leads: a category's screen. */
class CategoriesFragmentDirections private constructor() {
    companion object {
        fun actionCategoriesToCategory(category: Category): NavDirections = ActionCategory(category)
    }
}
