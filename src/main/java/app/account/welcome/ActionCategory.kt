/*
 * Navigation action that carries one Category: the action id comes from R.id.action_category and
 * the arguments bundle holds the category under the key "category", stored as a Parcelable or a
 * Serializable depending on what its class implements.
 */
package app.account.welcome

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.brasario.models.auction.category.Category
import java.io.Serializable
import nl.brasario.auctionplatform.R

data class ActionCategory(
        val category: Category
) : NavDirections {
    override val actionId: Int get() = R.id.action_category

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", category as Serializable)
        } else {
            throw UnsupportedOperationException(Category::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }
}
