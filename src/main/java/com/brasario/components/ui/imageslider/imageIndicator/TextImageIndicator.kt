/*
 * Text label on a background drawable that shows the current page as its one-based position over
 * the total, such as 3/20. Changing size resets the label to page 1, and setSelectedIndex rewrites
 * it from a zero-based index.
 */
package com.brasario.components.ui.imageslider.imageIndicator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.brasario.components.R
import drawables.DrawableLoader
import indicators.ImageIndicator
import viewutils.AuctionsByLocationHelper

class TextImageIndicator(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0),
    ImageIndicator {

    override var size: Int = 1
        set(value) {
            // Only a changed count rewrites the text, so assigning the same size keeps the current
            // page.
            if (field != value) {
                field = value
                setPageText(0)
            }
        }

    init {
        background = DrawableLoader.getDrawable(context, R.drawable.bg_image_slider_indicator)
        gravity = Gravity.CENTER
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.spacing_double),
            context.resources.getDimensionPixelSize(R.dimen.spacing_small),
            context.resources.getDimensionPixelSize(R.dimen.spacing_double),
            context.resources.getDimensionPixelSize(R.dimen.spacing_small),
        )
        AuctionsByLocationHelper.applyTextAppearance(this, R.style.TextAppearance_BRASARIO_ImageIndicator)

        setPageText(0)
    }

    @SuppressLint("SetTextI18n")
    private fun setPageText(selectedIndex: Int) {
        // A size of zero or less throws IllegalStateException here, including when it comes
        // through the size setter. Example: selectedIndex 4 with size 20 gives 5/20.
        check(size > 0)
        text = "${selectedIndex + 1}/$size"
    }

    override fun setSelectedIndex(index: Int) {
        setPageText(index)
    }
}
