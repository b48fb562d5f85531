/*
 * Builds two generated binding classes straight from hand-made views instead of inflating a
 * layout. The first test shows that setters only record their values: the texts reach the views
 * when the main looper runs, and hasPendingBindings turns false after that. The second test builds
 * a view tree with the root's layout tag and the children's ids set, then checks which views the
 * binding picks up.
 */
package app.ui.binding

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingRebindTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settersRebindOnceOnTheMainThreadAfterTheyReturn() {
        val title = TextView(context)
        val description = TextView(context)
        // The views go in through the constructor, so nothing is inflated.
        val binding = IncludeLanguageRegionButtonBinding(null, CardView(context), description, CardView(context), title)

        binding.setTitle("Bike")
        binding.setDescription("Red, 3 gears")
        // Right after the setters the title still has no text and a rebind is pending.
        assertEquals("", title.text.toString())
        assertTrue(binding.hasPendingBindings())

        // A single pass of queued main-thread work applies both setters.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bike", title.text.toString())
        assertEquals("Red, 3 gears", description.text.toString())
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun layoutViewsAreFoundByTheirIdsAndTheRootByItsTag() {
        // The tag names the layout the binding expects at its root.
        val root = LinearLayout(context).apply { tag = "layout/include_icon_content_0" }
        val icon = ImageView(context).apply { id = 2131362672 }
        val badge = ImageView(context).apply { id = 2131362691 }
        val title = TextView(context).apply { id = 2131363299 }
        val action = Button(context).apply { id = 2131363309 }
        val subtitle = TextView(context).apply { id = 2131363377 }
        // title and action sit in a nested row, so the lookup by id has to reach below the root's
        // direct children.
        val row = LinearLayout(context).apply { addView(title); addView(action) }
        listOf<View>(icon, badge, subtitle, row).forEach(root::addView)

        val binding = IconContentBinding(root)
        assertSame(icon, binding.imageView)
        assertSame(action, binding.textView)
        assertSame(root, binding.root)
        // The binding clears the layout tag once it has read it.
        assertNull(root.tag)
    }
}
