/*
 * Prize banner data with a title and a map from string keys to Images.Image entries.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonClass
import com.brasario.models.common.api.Images

@JsonClass(generateAdapter = true)
data class PrizeBannerResponse(
    val prizeTitle: String,
    val prizeImage: Map<String, Images.Image>
)
