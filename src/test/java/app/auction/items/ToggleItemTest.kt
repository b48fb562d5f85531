/*
 * Binds a ToggleItem to a real SwitchCompat. While checked, the thumb is tinted from the item's
 * named theme, and only changes made on the switch after binding reach the callback. The item's
 * checked flag follows the switch.
 */
package app.auction.items

import android.graphics.Color
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ItemToggleBinding
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColors
import nl.brasario.auctionplatform.dynamictheme.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.StringResolver

@RunWith(RobolectricTestRunner::class)
class ToggleItemTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Only the seventh colour is given by the caller; the other eight are fixed.
     */
    private fun palette(shade700: String) =
        DynamicColors("#000001", "#000002", "#000003", "#000004", "#000005", "#000006", shade700, "#000008", "#000009")

    @Test
    fun bindTintsTheCheckedThumbAndReportsUserToggles() {
        val resolver = StringResolver(context, listOf(Theme("red", palette("#FF0000"), palette("#880000"))))
        val changes = mutableListOf<Any?>()
        val item = ToggleItem(true, resolver, "red", object : StateChangeLambda {
            override fun invoke(p1: Any?): Any? { changes += p1; return null }
        })
        val switch = SwitchCompat(context)
        val binding = ItemToggleBinding(switch)

        item.bind(binding, 0)
        // Binding does not report the state it sets.
        assertEquals(emptyList<Any?>(), changes)
        // The tint is the first palette's seventh colour, #FF0000, not the second palette's
        // #880000.
        assertEquals(Color.RED, switch.thumbTintList!!.defaultColor)

        switch.isChecked = false
        assertEquals(listOf<Any?>(false), changes)
        assertFalse(item.checked)

        item.bind(binding, 0)
        // Rebinding an unchecked item clears the tint instead of keeping the old one.
        assertNull(switch.thumbTintList)
    }
}
