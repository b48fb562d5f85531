/*
 * Checks that CategoryItem puts its category's title on a button and hands the category to its
 * click callback, and how it compares with other category items.
 */
package app.home.adapter

import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.SingleButtonBinding
import com.brasario.models.auction.category.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryItemTest {

    /**
     * Only the title varies, so two categories built with the same title are equal, which the
     * assertions on the clicked list and on same content rely on.
     */
    private fun category(title: String) = Category("7", "bikes", title, 3, emptyList(), "/bikes")

    @Test
    fun boundButtonShowsTheTitleAndPassesItsCategoryOnWhenClicked() {
        val clicked = mutableListOf<Any?>()
        val item = CategoryItem(category("Bikes")) { clicked.add(it) }
        val button = Button(ApplicationProvider.getApplicationContext())
        // The one button fills both view arguments of SingleButtonBinding.
        item.bind(SingleButtonBinding(null, button, button), 0)

        assertEquals("Bikes", button.text.toString())
        button.performClick()
        assertEquals(listOf(category("Bikes")), clicked)
    }

    @Test
    fun anyCategoryItemIsTheSameEntryButOnlyAnEqualCategoryIsTheSameContent() {
        val item = CategoryItem(category("Bikes")) {}
        val other = CategoryItem(category("Cars")) {}

        // Items with different categories still count as the same entry, while content compares
        // the categories themselves.
        assertTrue(item.isSameItem(other))
        assertFalse(item.isSameContent(other))
        assertTrue(item.isSameContent(CategoryItem(category("Bikes")) {}))
    }
}
