/*
 * Builds each settings row in one started activity, hands it state, idles the main looper and
 * reads the views back through the binding attached to the row's first child. The setting-row test
 * sets data twice to show that the second state replaces the first. The icon-text test swaps an
 * icon state for one without an icon on the same binding.
 */
package com.brasario.components.ui.settings

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import app.binding.IconTextBinding
import app.binding.TextPairBinding
import app.ui.resource.DrawableResource
import app.ui.resource.PlainResource
import com.brasario.components.R
import com.brasario.components.ui.settingrow.SettingRowComponent
import databinding.TestBinders
import icon.IconTextState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tint.BackgroundState

/** The settings rows show the data handed to them, also when it changes. */
@RunWith(RobolectricTestRunner::class)
class SettingsComponentsTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Runs pending main-thread work, such as a queued rebind, before the views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aSettingRowShowsItsTitleAndValue() {
        TestBinders.register(R.layout.text_pair) { TextPairBinding(it) }
        val row = SettingRowComponent(activity, null)
        row.setData(BackgroundState(PlainResource("Outbid alerts"), R.color.status_neutral, PlainResource("On"), null))
        idle()
        // Same title, different colour and value: the shown value must change to Off, proving the
        // row rebinds rather than keeping its first state.
        row.setData(BackgroundState(PlainResource("Outbid alerts"), R.color.status_highlight, PlainResource("Off"), null))
        idle()
        // The binding is found on the row's first child, not on the row itself.
        val binding = row.getChildAt(0).let { androidx.databinding.DataBindingUtil.getBinding<TextPairBinding>(it)!! }
        assertEquals("Outbid alerts", binding.titleText.text.toString())
        assertEquals("Off", binding.subtitleText.text.toString())
    }

    @Test
    fun aSettingShowsItsIconOnlyWhenItHasOne() {
        TestBinders.register(R.layout.icon_text) { IconTextBinding(it) }
        val setting = SettingsComponent(activity, null)
        // A drawable resource in the first position makes the icon visible.
        setting.setData(IconTextState(DrawableResource(R.drawable.divider), PlainResource("Language"), PlainResource("Nederlands")))
        idle()
        val binding = setting.getChildAt(0).let { androidx.databinding.DataBindingUtil.getBinding<IconTextBinding>(it)!! }
        assertEquals("Language", binding.titleText.text.toString())
        assertEquals("Nederlands", binding.subtitle.text.toString())
        assertEquals(View.VISIBLE, binding.imageView.visibility)

        // Null in the icon position hides the icon with GONE on the same binding that showed it.
        setting.setData(IconTextState(null, PlainResource("Theme"), PlainResource("Dark")))
        idle()
        assertEquals("Theme", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.imageView.visibility)
    }
}
