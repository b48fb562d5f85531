package banners

import com.brasario.models.common.CdnImage

/** A promotional banner: its text as HTML, the link it opens (may be empty) and its image. */
data class Banner(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val html: String,
    @JvmField val link: String,
    @JvmField val image: CdnImage?,
)
