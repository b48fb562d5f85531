/*
 * Inflates the row's own layout, builds its view holder and binds a HomeCategories of two
 * categories plus an "all" entry of 12 lots. It then checks the inner list's size, the
 * all-auctions label and which callback each button fires.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ListActionsBinding
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.home.model.HomeCategories
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page's categories row: a button per category, all auctions with the count of all lots, and all categories. */
@RunWith(RobolectricTestRunner::class)
class HomeCategoriesItemTest {
    /**
     * The id is reused as the second field and in the path, so each category here is set by id,
     * title and lot count alone.
     */
    private fun category(id: String, title: String, lots: Int) = Category(id, id, title, lots, emptyList(), "/$id")

    @Test
    fun theRowListsTheCategoriesAndItsButtonsOpenAllAuctionsAndAllCategories() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val all = category("all", "All auctions", 12)
        val opened = mutableListOf<Any?>()
        var allCategories = 0
        val item = HomeCategoriesItem(HomeCategories(listOf(category("bikes", "Bikes", 5), category("cars", "Cars", 7)), all, 12),
            { opened.add(it) }, { allCategories++ })
        // Inflated against a FrameLayout parent without attaching, so the layout's params are
        // resolved as they would be inside a list.
        val view = LayoutInflater.from(context).inflate(item.layoutRes, FrameLayout(context), false)
        val binding = item.createViewHolder(view) as ListActionsBinding
        item.bind(binding, 0)

        // Two rows: only the listed categories reach the adapter, not the all entry.
        assertEquals(2, binding.list.adapter!!.itemCount)
        // The all entry's lots and the third HomeCategories argument are both 12, so this label
        // does not tell which of the two counts is shown.
        assertEquals("All auctions (12)", binding.cancelButton.text.toString())
        binding.cancelButton.performClick()
        // The cancel button passes the all category to the first callback; the confirm button
        // calls the second callback once.
        assertEquals(listOf<Any?>(all), opened)
        binding.confirmButton.performClick()
        assertEquals(1, allCategories)
    }
}
