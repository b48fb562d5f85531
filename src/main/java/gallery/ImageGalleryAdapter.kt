package gallery

import android.view.ViewGroup
import android.view.LayoutInflater
import app.imagecarousel.ImageCarouselItem
import nl.brasario.auctionplatform.R
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import com.brasario.models.common.CdnImage
import items.ImageItem

/** The image carousel's pages: each image filling the page, zoomable. */
class ImageGalleryAdapter : AdapterDelegate<ImageItem>() {
    /** The images shown, in page order. */
    var images: List<CdnImage> = emptyList()

    fun submitItems(items: List<ImageItem>) = submitList(items)

    override fun isForViewType(item: Any): Boolean = item is ImageItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = LayoutInflater.from(parent.context).inflate(R.layout.item_image_carousel, parent, false)
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(item: ImageItem, holder: RecyclerView.ViewHolder) {
        // Each page is the carousel's zoomable row of its image.
        val page = ImageCarouselItem(item.image)
        page.bind(page.createViewHolder(holder.itemView), holder.bindingAdapterPosition)
        holder.itemView.contentDescription = item.image.contentDescription
    }
}
