package com.brasario.models.common.api

import com.brasario.models.common.CdnImage

/** An API image map (variant name to image) as a [CdnImage] of its variants, without description. */
fun Map<String, Images.Image>.asImage(): CdnImage =
    CdnImage(null, values.mapTo(ArrayList()) { CdnImage.ImageVariant(it.url, it.width, it.height) })
