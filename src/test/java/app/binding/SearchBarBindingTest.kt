package app.binding

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.resource.PlainResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.TimerViewModel

/** The place-bid component's own bid field: a typed amount reaches the state, and the label shows only when set. */
@RunWith(RobolectricTestRunner::class)
class SearchBarBindingTest {
    @Test
    fun theTypedAmountReachesTheStateAndTheLabelShowsWhenSet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        root.addView(EditText(activity).apply { tag = "binding_0" })
        root.addView(TextView(activity).apply { tag = "binding_1" })
        root.addView(FrameLayout(activity).apply { tag = "binding_2" })
        root.addView(TextView(activity).apply { tag = "binding_3" })
        root.addView(LinearLayoutCompat(activity).apply { tag = "binding_4" })
        val binding = SearchBarBinding(arrayOf<View>(root))
        val state = TimerViewModel()
        binding.lifecycleOwner = activity
        binding.setState(state)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.headline.visibility)

        binding.editText.setText("125")
        assertEquals("125", state.textValue.value)

        state.labelValue.value = PlainResource("Your own bid")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.headline.visibility)
        assertEquals("Your own bid", binding.headline.text.toString())
    }
}
