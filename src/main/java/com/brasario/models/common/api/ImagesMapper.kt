package com.brasario.models.common.api

import com.brasario.models.common.CdnImage

/** An API image as a [CdnImage]: its variants, described by its alt text. */
object ImagesMapper {
    @JvmStatic
    fun toCdnImage(images: Images): CdnImage =
        CdnImage(images.altText, images.variants.values.mapTo(ArrayList()) { CdnImage.ImageVariant(it.url, it.width, it.height) })
}
