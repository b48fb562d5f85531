package carousel

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brasario.models.common.CdnImage
import layouts.ImageCarouselBinding

/** Keeps the gallery strip's selection on the image the pager shows. */
class CarouselPageChangeCallback(
    private val images: List<CdnImage>,
    private val binding: ImageCarouselBinding,
    private val fragment: Fragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position in images.indices) binding.gallery.setSelected(position)
    }
}
