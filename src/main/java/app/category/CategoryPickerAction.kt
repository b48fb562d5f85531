/*
 * Navigation directions that carry one category from the category screen to the category picker.
 * The arguments bundle is built again on each read and stores the category under the key
 * "category": as a Parcelable if the Category class implements Parcelable, otherwise as a
 * Serializable, and otherwise it throws UnsupportedOperationException. Equality and hashing depend
 * only on the category, so two actions holding equal categories are interchangeable.
 */
package app.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R
import com.brasario.models.auction.category.Category
import java.io.Serializable

public class CategoryPickerAction(category: Category) : NavDirections {

    val category = category

    override val actionId: Int
        get() = R.id.action_categoryFragment_to_categoryPickerFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val parcelableInterface = Parcelable::class.java
            // The check is made against the declared Category class rather than the runtime
            // object, so every instance takes the same branch.
            val isParcelable = parcelableInterface.isAssignableFrom(Category::class.java)
            if (isParcelable) {
                bundle.putParcelable("category", this.category as Parcelable)
            } else {
                val serializableInterface = Serializable::class.java
                val isSerializable = serializableInterface.isAssignableFrom(Category::class.java)
                if (isSerializable) {
                    bundle.putSerializable("category", this.category as Serializable)
                } else {
                    val className = Category::class.java.name
                    val exceptionMessage = className + " must implement Parcelable or Serializable or must be an Enum."
                    throw UnsupportedOperationException(exceptionMessage)
                }
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryPickerAction) {
            return false
        }
        val thisCategory = this.category
        val otherCategory = other.category
        val categoriesEqual = thisCategory == otherCategory
        return categoriesEqual
    }

    /**
     * Uses only the category, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        return this.category.hashCode()
    }

    override fun toString(): String {
        return "ActionSingleCategoryToCategoryPicker(category=" + this.category + ")"
    }
}
