package images

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.brasario.models.common.CdnImage
import kotlinx.coroutines.runBlocking

/** Images loaded where a bitmap is needed at once (a notification's views). */
object CoroutineImageUtils {
    /** The image's largest variant, loaded on the calling thread; null when it can't be loaded. */
    @JvmStatic
    fun loadBitmap(image: CdnImage, context: Context): Bitmap? {
        val url = image.largestVariantUrl ?: return null
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        return runBlocking { context.imageLoader.execute(request).drawable?.toBitmap() }
    }
}
