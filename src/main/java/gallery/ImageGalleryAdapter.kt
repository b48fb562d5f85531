package gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import coil.load
import com.brasario.models.common.CdnImage
import items.ImageItem

/** The image carousel's pages: each image filling the page. */
class ImageGalleryAdapter : AdapterDelegate<ImageItem>() {
    /** The images shown, in page order. */
    var images: List<CdnImage> = emptyList()

    fun submitItems(items: List<ImageItem>) = submitList(items)

    override fun isForViewType(item: Any): Boolean = item is ImageItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(item: ImageItem, holder: RecyclerView.ViewHolder) {
        val page = holder.itemView as ImageView
        page.load(item.image.largestVariantUrl)
        page.contentDescription = item.image.contentDescription
    }
}
