package app.ui.layout

import androidx.annotation.DimenRes
import app.list.Margins

/** The same padding on all four sides, a dimension resource, as the list settings take it. */
fun Padding(@DimenRes all: Int): Margins = Margins(all, all, all, all)
