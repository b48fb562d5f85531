/*
 * Binds one showcase image into a row whose root view is the ImageView: bind loads the image's
 * largest variant, sets its description and selected state, and sends a tap to onClick with the
 * row's position.
 */
package showcaseitems

import android.view.View
import android.widget.ImageView
import coil.load
import com.brasario.models.common.CdnImage
import list.Item
import nl.brasario.auctionplatform.R
import rootbinding.RootBinding

/** One image of the showcase strip; a tap tells onClick its position and image. */
class ImageItem(
    val image: CdnImage,
    val isOrbItem: Boolean,
    val onClick: (Int, CdnImage) -> Unit,
) : Item() {
    /**
     * Read only in bind, so a change shows once the row is bound again.
     */
    var isSelected = false

    override fun getLayoutRes() = R.layout.image_showcase_item

    override fun createViewHolder(view: View): RootBinding = RootBinding { view }

    override fun bind(binding: RootBinding, position: Int) {
        val imageView = binding.root as ImageView
        imageView.load(image.largestVariantUrl)
        imageView.contentDescription = image.contentDescription
        imageView.isSelected = isSelected
        imageView.setOnClickListener { onClick(position, image) }
    }
}
