package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

/** Opens the auctions map on a category (null for all) around a location (null for the user's own). */
data class ActionToAuctionsMap(val category: Category?, val location: CategoryLocation?) : NavDirections {
    override val actionId: Int = R.id.action_to_auctions_map

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("selectedCategory", category)
            putParcelable("location", location)
        }
}
