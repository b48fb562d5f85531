/*
 * Moshi-parsed banner with id, title, optional text and a link URL, plus an optional string-keyed
 * image map read from the imageUrl key.
 */
package com.brasario.models.auction.banner.api

import com.brasario.models.common.api.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResponse(
    val bannerId: String,
    val title: String,
    val text: String?,
    val bannerUrl: String,
    @Json(name = "imageUrl")
    val images: Map<String, Images.Image>?
)
