/*
 * Checks ExpandableBidLayout's expand button, how it reports to the onExpandListener, and its
 * one-child limit. A click flips expanded and notifies the listener. Setting the properties
 * directly leaves the listener alone, and a second added child is refused with an
 * IllegalStateException.
 */
package com.brasario.components.ui.auction

import android.view.View
import android.widget.ImageButton
import androidx.test.core.app.ApplicationProvider
import callbacks.BooleanAction
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expand button flips the state and tells the listener; the layout takes a single child. */
@RunWith(RobolectricTestRunner::class)
class ExpandableBidLayoutTest {
    @Test
    fun expandButtonTogglesAndOnlyOneChildFits() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val layout = ExpandableBidLayout(context, null)
        val told = mutableListOf<Any?>()
        layout.onExpandListener = object : BooleanAction {
            // Records each value passed, so the test can tell a click from a direct property
            // change.
            override fun invoke(p1: Any?): Any? = told.add(p1)
        }
        val expand = layout.findViewById<ImageButton>(R.id.expand)

        expand.performClick()
        assertTrue(layout.expanded)
        assertEquals(listOf<Any?>(true), told)
        // When expanded, the button turns 180 degrees and its description switches to the collapse
        // wording.
        assertEquals(180f, expand.rotation)
        assertEquals(context.getString(R.string.bid_collapse), expand.contentDescription)

        layout.expandable = false
        assertEquals(View.GONE, expand.visibility)
        // A direct assignment does not reach the listener, so told still holds only the click's
        // true.
        layout.expanded = false
        assertEquals(listOf<Any?>(true), told)

        // The first child is accepted; only a second one throws.
        layout.addView(View(context))
        try {
            layout.addView(View(context))
            fail("a second child must be refused")
        } catch (expected: IllegalStateException) {
            assertFalse(expected.message.isNullOrEmpty())
        }
    }
}
