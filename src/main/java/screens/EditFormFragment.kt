package screens

import android.widget.TextView

/** An edit form with a text field whose text goes to its view model's text LiveData. */
interface EditFormFragment {
    val input: TextView
    val viewModel: FormFragment.TextModel?
}
