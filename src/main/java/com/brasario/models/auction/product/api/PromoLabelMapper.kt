package com.brasario.models.auction.product.api

import com.brasario.models.common.SvgImage

/** A product's promotion label as the [SvgImage] shown on the card: its file, described by its title. */
object PromoLabelMapper {
    @JvmStatic
    fun toSvgImage(promoLabel: Product.PromoLabel): SvgImage = SvgImage(promoLabel.filePath, promoLabel.title)
}
