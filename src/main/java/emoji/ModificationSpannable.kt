package emoji

import android.text.Spannable

/** The text that emoji spans are put on: the given spannable, changed in place. */
class ModificationSpannable(val spannable: Spannable) : Spannable by spannable {
    override fun toString(): String = spannable.toString()
}
