/*
 * Builds a place-bid component inside a started activity, gives it three quick amounts and records
 * in a list every bid its listener receives. The quick-amount buttons are checked first, then the
 * typed field with its submit view, then the error caption, all on the same component.
 */
package com.brasario.components.ui.placebid

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import app.binding.SearchBarBinding
import app.ui.resource.PlainResource
import bidding.PlaceBidData
import bidding.PlaceBidEventListener
import com.brasario.components.R
import databinding.TestBinders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place-bid component: a quick amount or the typed one reaches its listener, and an error shows under the field. */
@RunWith(RobolectricTestRunner::class)
class PlaceBidComponentTest {
    @Test
    fun quickAndTypedBidsReachTheListenerAndAnErrorShows() {
        // Registers the binder for the search_bar layout before the component is built, so it is
        // in place when the component's views are bound.
        TestBinders.register(R.layout.search_bar) { SearchBarBinding(arrayOf(it)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A Material Components theme wraps the activity so the component's Material widgets can
        // inflate; the attribute set is null.
        val component = PlaceBidComponent(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light), null)
        val bids = mutableListOf<Int>()
        component.eventListener = PlaceBidEventListener { bids += it }
        component.setData(PlaceBidData(listOf(5, 10, 12.7)))
        activity.setContentView(component)
        // Runs queued main-thread work so pending layout and binding are done before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = component.binding.bidContainer.children.toList()
        // Worked example: the quick amount 12.7 is shown as "€ 12", and clicking that button
        // reports 12.
        assertEquals(listOf("€ 5", "€ 10", "€ 12"), buttons.map { (it as android.widget.Button).text.toString() })
        buttons[2].performClick()
        component.binding.editText.setText("30")
        // The frame layout's first child submits the typed amount, so the recorded bids end as 12
        // and then 30.
        component.binding.frameLayout.getChildAt(0).performClick()
        assertEquals(listOf(12, 30), bids)

        // A plain-text error makes the caption visible and shows the text exactly as given.
        component.setErrorMessage(PlainResource("Bid too low"))
        assertEquals(View.VISIBLE, component.binding.caption.visibility)
        assertEquals("Bid too low", component.binding.caption.text.toString())
    }
}
