/*
 * Binds a ListViewModel to an InputComponent through InputComponentBinding, and checks that the
 * view model's inputData reaches the component's title and text field. A binder for the
 * input_field layout is registered with TestBinders before the component is built. The binding
 * gets its views directly.
 */
package app.ui.binding

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.InputFieldBinding
import app.ui.resource.PlainResource
import brademex.ListViewModel
import com.brasario.components.R
import com.brasario.components.ui.input.InputComponent
import databinding.TestBinders
import input.InputData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The BradeMex test screen's input: the view model's input data reaches the input component. */
@RunWith(RobolectricTestRunner::class)
class InputComponentBindingTest {
    @Test
    fun theInputShowsTheViewModelsData() {
        TestBinders.register(R.layout.input_field) { InputFieldBinding(it) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val input = InputComponent(activity, null)
        val root = FrameLayout(activity).apply { addView(input) }
        // The views are passed to the constructor, with null as the first argument.
        val binding = InputComponentBinding(null, root, input, RecyclerView(activity))
        val viewModel = ListViewModel()
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.invalidateAll()
        shadowOf(Looper.getMainLooper()).idle()
        // While inputData is unset, the title shows no text.
        assertEquals("", input.binding.titleView.text.toString())

        // The first resource becomes the title and the second the field's text; the third argument
        // is null.
        viewModel.inputData.value = InputData(PlainResource("Container prefix"), PlainResource("pr-12"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Container prefix", input.binding.titleView.text.toString())
        assertEquals("pr-12", input.binding.editText.text.toString())
    }
}
