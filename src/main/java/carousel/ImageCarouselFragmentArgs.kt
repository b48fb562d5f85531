package carousel

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.brasario.models.common.CdnImage

/** The image carousel's arguments, as the gallery's action writes them: the images and the one to start at. */
class ImageCarouselFragmentArgs(val images: Array<CdnImage>, val position: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageCarouselFragmentArgs {
            bundle.classLoader = ImageCarouselFragmentArgs::class.java.classLoader
            val images = BundleCompat.getParcelableArray(bundle, "images", CdnImage::class.java)
                ?: throw IllegalArgumentException("Required argument \"images\" is missing")
            return ImageCarouselFragmentArgs(Array(images.size) { images[it] as CdnImage }, bundle.getInt("selectedPosition"))
        }
    }
}
