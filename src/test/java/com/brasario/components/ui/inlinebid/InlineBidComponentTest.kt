/*
 * Checks that InlineBidComponent keeps the selected bid above the highest bid. The highest bid can
 * push the selection up, a lower selection is ignored, and the listener is told only of accepted
 * changes.
 */
package com.brasario.components.ui.inlinebid

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InlineBidComponentTest {
    @Test
    fun theSelectedBidStaysAboveTheHighestBid() {
        val component = InlineBidComponent(ApplicationProvider.getApplicationContext(), null)
        val changes = mutableListOf<Int>()
        component.setOnSelectedBidChangedListener { changes += it }

        // A new highest bid at or above the selection moves the selection just above it.
        component.setCurrentHighestBid(100)
        // A highest bid of 100 lifts the selection to 101, the lowest bid allowed, so it cannot go
        // lower.
        assertEquals(101, component.bidModel.currentlySelectedBid)
        assertFalse(component.bidModel.canDecrease.d() as Boolean)

        component.setCurrentlySelectedBid(1250)
        // The amount 1250 is shown with a dot as thousands separator, as "1.250".
        assertEquals("1.250", component.bidModel.bidLiveData.d())
        assertTrue(component.bidModel.canDecrease.d() as Boolean)
        // A bid not above the highest is ignored.
        component.setCurrentlySelectedBid(90)
        assertEquals(1250, component.bidModel.currentlySelectedBid)
        // The ignored 90 adds nothing, so only the two accepted selections were reported.
        assertEquals(listOf(101, 1250), changes)
    }
}
