/*
 * Centred horizontal row of radio-button dots, one per image, with the selected dot drawn as on
 * and the rest as off. Changing size discards the dots and rebuilds them, which resets the
 * selection to the first dot, while setSelectedIndex only swaps drawables on the existing
 * children.
 */
package com.brasario.components.ui.imageslider.imageIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.brasario.components.R
import indicators.ImageIndicator
import layouts.CompatLayoutParams

class DotImageIndicator(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0),
    ImageIndicator {

    override var size: Int = 1
        set(value) {
            // Assigning the same count does nothing, so the dots and their selection stay as they
            // are.
            if (field != value) {
                field = value
                removeAllViewsInLayout()
                buildDots()
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        buildDots()
    }

    /**
     * New dots are appended to any existing children, which is why the setter clears them first,
     * and a negative size fails the check. Example: size 3 builds on, off, off.
     */
    fun buildDots() {
        check(size >= 0)
        for (selected in 0 until size) {
            AppCompatImageView(context, null).apply {
                val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_image_indicator_image)
                layoutParams = CompatLayoutParams(imageSize, imageSize)

                val imagePadding = context.resources.getDimensionPixelSize(R.dimen.size_image_indicator_image_padding)
                setPadding(imagePadding, imagePadding, imagePadding, imagePadding)

                setImageResource(if (selected == 0) R.drawable.ic_radio_button_on else R.drawable.ic_radio_button_off)
            }.also(::addView)
        }
    }

    /**
     * An index outside 0 until childCount turns every dot off.
     */
    override fun setSelectedIndex(index: Int) {
        children.forEachIndexed { i, child ->
            (child as? ImageView)?.setImageResource(if (i == index) R.drawable.ic_radio_button_on else R.drawable.ic_radio_button_off)
        }
    }
}
