/*
 * Holds three required Boolean switches, read and written under the same JSON key names.
 */
package com.brasario.models.user.featureswitch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSettingsResponse (
    val enableFreshDeskChat:Boolean,

    val enableGamification:Boolean,

    val enableShowAuctionsJalviRio:Boolean
)
