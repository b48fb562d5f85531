package app.binding

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.a0_2
import app.shared.holder.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search field: the query holder's text fills the input, and the image shows only while there is text. */
@RunWith(RobolectricTestRunner::class)
class ImageInputBindingTest {
    @Test
    fun theImageShowsOnlyWithAQuery() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = LinearLayout(activity).apply { tag = "layout/component_search_0" }
        root.addView(AppCompatEditText(activity).apply { tag = "binding_1" })
        root.addView(ImageView(activity).apply { tag = "binding_2" })
        val binding = ImageInputBinding(root)
        val holder = ValueHolder(0)
        binding.lifecycleOwner = activity
        binding.state = holder
        binding.invalidateAll()
        (holder.primary as a0_2<String>).k("")
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.imageView.visibility)

        (holder.primary as a0_2<String>).k("vintage lamp")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("vintage lamp", binding.textInput.text.toString())
        assertEquals(View.VISIBLE, binding.imageView.visibility)
    }
}
