package app.norbevex

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** Flexbox's direction setter under its shortened name. */
fun FlexboxLayoutManager.c1(direction: Int) {
    flexDirection = direction
}

/** Flexbox's wrap setter under its shortened name, with the constant its callers had inlined: wrap. */
fun FlexboxLayoutManager.d1() {
    flexWrap = FlexWrap.WRAP
}
