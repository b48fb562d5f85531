package screens

import android.widget.TextView
import androidx.lifecycle.a0_2

/** A form with a text field whose text goes to its view model's text LiveData. */
interface FormFragment {
    val input: TextView
    val viewModel: TextModel?

    interface TextModel {
        val text: a0_2<String>?
    }
}
