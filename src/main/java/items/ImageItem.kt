package items

import com.brasario.models.common.CdnImage

/** One page of the image carousel. */
data class ImageItem(val image: CdnImage)
