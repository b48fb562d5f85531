/*
 * Shows an AnchoredPopup under a view inside a bare Activity and checks that the anchor is
 * selected while the popup shows. It also checks that the anchor is already unselected when the
 * dismiss callback runs. The callback records the anchor's selected state at the moment it is
 * called, so after one dismiss the list holds exactly one false.
 */
package app.popup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnchoredPopupTest {
    @Test
    fun theAnchorStaysSelectedWhileThePopupShowsAndIsClearedBeforeOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })
        // Runs the pending main-thread work after the content is set, before the popup is anchored
        // to the view.
        shadowOf(Looper.getMainLooper()).idle()
        val selectedWhenDismissed = mutableListOf<Boolean>()

        val popup = AnchoredPopup(activity, anchor) { selectedWhenDismissed += anchor.isSelected }
        popup.showAsDropDown(anchor)
        assertTrue(anchor.isSelected)

        popup.dismiss()
        assertFalse(anchor.isSelected)
        // A true here would mean the anchor was cleared only after the callback ran.
        assertEquals(listOf(false), selectedWhenDismissed)
    }
}
