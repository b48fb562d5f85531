/*
 * Checks ImageShowcaseComponent's selection and tap handling. Items are built when setData runs
 * and keep the onClickImage callback of that moment, so reassigning the callback afterwards leaves
 * them unchanged. Selection is read back from the items in the component's NotificationAdapter.
 */
package com.brasario.components.ui.imageshowcase

import adapters.NotificationAdapter
import androidx.test.core.app.ApplicationProvider
import com.brasario.models.common.CdnImage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import showcaseitems.ImageItem

/** A new list selects its first image; setSelected moves the one selection; items keep the tap callback of their setData. */
@RunWith(RobolectricTestRunner::class)
class ImageShowcaseComponentTest {
    /**
     * Each image has a single 10×10 variant and uses its URL as the content description, so a tap
     * record shows which image it was.
     */
    private fun image(url: String) = CdnImage(listOf(CdnImage.ImageVariant(url, 10, 10)), url, "")

    @Test
    fun selectionAndTapCallback() {
        val showcase = ImageShowcaseComponent(ApplicationProvider.getApplicationContext(), null)
        val taps = mutableListOf<String>()
        showcase.onClickImage = { index, image -> taps.add("first $index ${image.contentDescription}") }
        val images = listOf(image("a"), image("b"), image("c"))
        showcase.setData(images)
        // Replaced after setData, so a "later" entry in taps would mean items read the callback at
        // tap time.
        showcase.onClickImage = { _, _ -> taps.add("later") }

        val adapter = showcase.adapter as NotificationAdapter
        fun selected() = (0 until adapter.itemCount).map { (adapter.getItem(it) as ImageItem).isSelected }
        assertEquals(listOf(true, false, false), selected())

        // Exactly one item stays selected: selecting index 2 clears index 0.
        showcase.setSelected(2)
        assertEquals(listOf(false, false, true), selected())

        val item = adapter.getItem(1) as ImageItem
        item.onClick(1, item.image)
        assertEquals(listOf("first 1 b"), taps)
    }
}
