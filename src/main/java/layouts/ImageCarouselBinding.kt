/*
 * View binding of the image carousel: bind looks up the pager, close button and gallery by id
 * beneath the given view, and getRoot later returns that view as the root.
 */
package layouts

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.brasario.components.ui.imageshowcase.ImageShowcaseComponent
import nl.brasario.auctionplatform.R

/** View binding of the image carousel (fragment_image_carousel): the pager, the close button and the gallery strip. */
class ImageCarouselBinding(
    private val rootView: View,
    @JvmField val pager: ViewPager2,
    @JvmField val btnClose: View,
    @JvmField val gallery: ImageShowcaseComponent,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * An id missing under view gives null, which the non-null constructor parameters reject at
         * once.
         */
        @JvmStatic
        fun bind(view: View): ImageCarouselBinding = ImageCarouselBinding(
            view,
            view.findViewById(R.id.pager),
            view.findViewById(R.id.btn_close),
            view.findViewById(R.id.gallery),
        )
    }
}
