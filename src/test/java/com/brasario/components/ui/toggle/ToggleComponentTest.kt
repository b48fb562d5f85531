/*
 * Builds the two-way and three-way toggles on the application context with an empty attribute set,
 * and collects every value their listener receives into one shared list. Clicks go through the
 * views on layoutHolder, while selectSide is called directly to compare a choice made in code with
 * a user tap.
 */
package com.brasario.components.ui.toggle

import android.os.Looper
import com.brasario.components.ui.tritoggle.TriToggleComponent
import functions.BooleanAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toggle.SlideDirection
import toggle.ToggleSide

/** The two- and three-way toggles: a tap picks a side once and tells the listener. */
@RunWith(RobolectricTestRunner::class)
class ToggleComponentTest {
    private val attrs = Robolectric.buildAttributeSet().build()
    /**
     * Fresh for each test, since JUnit builds a new instance per method.
     */
    private val picked = mutableListOf<Any?>()
    private val listener = object : BooleanAction {
        override fun invoke(p1: Any?): Any? = picked.add(p1)
    }

    @Test
    fun tappingASidePicksItOnce() {
        val toggle = ToggleComponent(RuntimeEnvironment.getApplication(), attrs)
        toggle.setOnToggleListener(listener)
        // The binding sets its click listeners on its first rebind, posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        toggle.layoutHolder.rightText.performClick()
        // A second tap on the side already picked adds nothing.
        toggle.layoutHolder.rightText.performClick()
        assertEquals(listOf(SlideDirection.RIGHT), picked)

        toggle.selectSide(SlideDirection.LEFT)
        assertEquals(listOf(SlideDirection.RIGHT, SlideDirection.LEFT), picked)
        // A side chosen in code is reported to the listener but is not marked as user-selected.
        assertEquals(false, toggle.layoutHolder.viewModel.userSelected)
    }

    @Test
    fun threeWayToggleTellsEachNewSide() {
        val toggle = TriToggleComponent(RuntimeEnvironment.getApplication(), attrs)
        toggle.setOnToggleListener(listener)
        // Idled before clicking so the binding's click listeners are attached.
        shadowOf(Looper.getMainLooper()).idle()
        toggle.layoutHolder.secondLabel.performClick()
        toggle.layoutHolder.firstLabel.performClick()
        toggle.selectSide(ToggleSide.CENTER)
        shadowOf(Looper.getMainLooper()).idle()
        // Three actions leave only two reports, LEFT and then CENTER.
        assertEquals(listOf(ToggleSide.LEFT, ToggleSide.CENTER), picked)
    }
}
