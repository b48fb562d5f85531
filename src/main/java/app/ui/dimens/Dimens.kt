package app.ui.dimens

import androidx.annotation.DimenRes

/** A dimension given by its resource, as the list settings take it (the resource id). */
fun res(@DimenRes id: Int): Int = id
