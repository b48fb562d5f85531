/*
 * Models a named theme as two palettes, light and dark, each holding nine string values. The Json
 * annotations map the snake-case keys dynamic_100 through dynamic_900 onto camel-case properties,
 * and JsonClass asks Moshi to use a dedicated adapter class for each type.
 */
package com.brasario.models.auction.theme.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicThemeResponse(
    val name: String,
    val lightColors: DynamicColors,
    val darkColors: DynamicColors
) {
    /**
     * Every property is non-null, so reading JSON fails unless all nine keys are present with
     * string values.
     */
    @JsonClass(generateAdapter = true)
    data class DynamicColors(
        @Json(name = "dynamic_100") val dynamic100: String,
        @Json(name = "dynamic_200") val dynamic200: String,
        @Json(name = "dynamic_300") val dynamic300: String,
        @Json(name = "dynamic_400") val dynamic400: String,
        @Json(name = "dynamic_500") val dynamic500: String,
        @Json(name = "dynamic_600") val dynamic600: String,
        @Json(name = "dynamic_700") val dynamic700: String,
        @Json(name = "dynamic_800") val dynamic800: String,
        @Json(name = "dynamic_900") val dynamic900: String
    )
}
