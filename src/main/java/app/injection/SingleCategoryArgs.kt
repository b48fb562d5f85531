/*
 * Navigation directions to a single-category destination that carry a Category and an optional
 * sorting mode string. Each read of arguments builds a new Bundle. equals and hashCode combine
 * both fields.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brasario.models.auction.category.Category
import java.io.Serializable

class SingleCategoryArgs(
    val category: Category,
    val sortingMode: String?
) : NavDirections {
    override val actionId: Int = 2131361892

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Category is stored as Parcelable if possible and as Serializable otherwise; if it is
            // neither, reading arguments throws UnsupportedOperationException before sortingMode
            // is added.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException(Category::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null sortingMode is still written under its key, so the destination finds the key
            // present with a null value.
            result.putString("sortingMode", sortingMode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleCategoryArgs) return false
        if (category != other.category) return false
        if (sortingMode != other.sortingMode) return false
        return true
    }

    override fun hashCode(): Int{
        var result = category.hashCode()
        result = 31 * result + (sortingMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalSingleCategory(category=$category, sortingMode=$sortingMode)"
    }
}
