package app.messaging

import android.widget.TextView

/** The text of a bound text field. */
object TextFields {
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString()
}
