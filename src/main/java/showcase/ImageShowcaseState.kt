package showcase

import com.brasario.models.common.CdnImage
import list.ItemSection
import showcaseitems.ImageItem

/**
 * The images of the showcase strip: their items, the images they show, which one is selected and
 * what a tap on an image does.
 */
class ImageShowcaseState : ItemSection() {
    var onClickImage: (Int, CdnImage) -> Unit = { _, _ -> }
    var images: List<CdnImage> = emptyList()

    fun setItems(newItems: List<ImageItem>) {
        update(newItems)
    }

    /** Marks the item at selectedIndex selected and every other one not; an index out of range selects none. */
    fun setSelectedIndex(selectedIndex: Int) {
        items.forEachIndexed { index, item -> (item as ImageItem).isSelected = index == selectedIndex }
        notifyChanged()
    }
}
