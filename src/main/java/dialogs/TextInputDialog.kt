package dialogs

import android.widget.TextView

/** A binding with a text field whose text goes to its state's target LiveData. */
interface TextInputDialog {
    val input: TextView
    val state: TextInputState?
}

/** The state a text field writes to: target is the LiveData of its text. */
interface TextInputState {
    val target: Any?
}
