/*
 * Horizontal strip of images whose items, click callback and selected index live in a shared state
 * object that also serves as the adapter's delegate. setData fills that state and resets the
 * selection to the first image, and setSelected moves the selection and then scrolls to it.
 */
package com.brasario.components.ui.imageshowcase

import adapters.NotificationAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasario.models.common.CdnImage
import showcase.ImageShowcaseState
import showcaseitems.ImageItem

class ImageShowcaseComponent(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    private val state = ImageShowcaseState()
    /**
     * Each ImageItem copies this callback's value at the moment setData runs, so assign it before
     * calling setData.
     */
    var onClickImage by state::onClickImage

    init {
        adapter = NotificationAdapter().apply { addDelegate(state) }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        itemAnimator = null
    }

    fun setData(images: List<CdnImage>) {
        state.setItems(
            images.map { image ->
                ImageItem(
                    image = image,
                    isOrbItem = false,
                    onClick = onClickImage,
                )
            },
        )
        state.images = images
        state.setSelectedIndex(0)
    }

    fun setSelected(selectedIndex: Int) {
        state.setSelectedIndex(selectedIndex)
        scrollToPosition(selectedIndex)
    }
}
