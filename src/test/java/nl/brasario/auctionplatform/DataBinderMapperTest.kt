/*
 * Inflates or binds layouts through DataBindingUtil under Robolectric and checks that the concrete
 * binding produced is the one mapped for each layout, including a layout from the components
 * module. All tests share one set-up activity, its inflater and a detached FrameLayout parent.
 * Because attachToParent is false, the parent only supplies layout params.
 */
package nl.brasario.auctionplatform

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import app.binding.TextPairBinding
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.LanguageSettingsBinding
import app.ui.binding.MotionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's binder mapper (and the components' one it depends on) builds the binding of each tree layout it maps. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * setup() takes the activity through create, start and resume, so the inflater works from a
     * live, themed context.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)
    private val parent = FrameLayout(activity)

    @Test
    fun theLanguageChoiceBindsItsTwoCardsThroughTheirInclude() {
        // The binding is requested as its base type MotionBinding. The next check confirms the
        // mapper produced the concrete LanguageSettingsBinding.
        val binding = DataBindingUtil.inflate<MotionBinding>(inflater, R.layout.fragment_select_language_and_region, parent, false)
        assertTrue(binding is LanguageSettingsBinding)
        // executePendingBindings applies the binding expressions now, and idling runs anything
        // posted. Without both, the include cards' texts could still be unset when read.
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.select_region_title), binding.startSection.titleView.text.toString())
        assertEquals(activity.getString(R.string.select_language_title), binding.endSection.titleView.text.toString())
        assertEquals(activity.getString(R.string.select_language_description), binding.endSection.descriptionView.text.toString())
    }

    @Test
    fun aViewIsBoundByItsTagAndAWrongTagIsRefused() {
        // The layout is inflated plainly, not through DataBindingUtil, so bind has to work out the
        // layout from the root view's tag alone.
        val view = inflater.inflate(R.layout.il_button_image_layout, parent, false)
        // The tag gives the layout id through LayoutIdMap, at the mapper's fixed id.
        val binding = DataBindingUtil.bind<ActionButtonsBinding>(view)
        // The child tagged "binding_4" must be the very view object that the binding exposes as
        // primaryButton.
        assertSame(view.findViewWithTag<android.view.View>("binding_4"), binding.primaryButton)
        assertEquals(0x7f0d01dc, R.layout.il_button_image_layout)

        // Giving the root another layout's tag makes the tag disagree with the layout id passed to
        // bind, and the mapper answers that with IllegalArgumentException.
        val other = inflater.inflate(R.layout.il_button_image_layout, parent, false).apply { tag = "layout/dialog_redirect_0" }
        assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.bind<ActionButtonsBinding>(null, other, R.layout.il_button_image_layout)
        }
    }

    @Test
    fun aComponentLayoutIsBoundByTheComponentsMapper() {
        // The id comes from the components module's R, so the app's mapper has to pass this layout
        // on to that module's mapper to get a binding.
        val binding = DataBindingUtil.inflate<TextPairBinding>(inflater, com.brasario.components.R.layout.text_pair, parent, false)
        assertTrue(binding is TextPairBinding)
    }
}
