/*
 * Rebuilds the category picker's arguments from a navigation bundle, which must carry a parcelled
 * category under the key "category".
 */
package app.category4

import android.os.Bundle
import androidx.navigation.NavArgs
import com.brasario.models.auction.category.Category

/** The category picker's arguments (the bundle of [app.category.CategoryPickerAction]): the category whose picker opens. */
data class CategoryPickerArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryPickerArgs {
            // Set before reading so the bundle can unparcel Category with that class's own loader.
            bundle.classLoader = Category::class.java.classLoader
            // A missing or null category fails requireNotNull with IllegalArgumentException
            // carrying the message below.
            @Suppress("DEPRECATION")
            val category = requireNotNull(bundle.getParcelable<Category>("category")) {
                "Required argument \"category\" is missing and does not have an android:defaultValue"
            }
            return CategoryPickerArgs(category)
        }
    }
}
