/*
 * Describes a test endpoint made from a prefix, a label whose host names the site, and an
 * environment, and builds that endpoint's base URL.
 */
package com.brasario.models.user.testscreen.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HammerBradeMex(
    val prefix: String = "",
    val labelType: LabelType = LabelType.VVNL,
    val environmentType: EnvironmentType = EnvironmentType.DEV
) {
    @JsonClass(generateAdapter = false)
    enum class LabelType(val host: String) {
        VVNL("shop-alpha-nl.example"),
        VVBE("shop-alpha-be.example"),
        SLSNL("shop-beta.example"),
        GOWINIT("shop-gamma.example")
    }

    @JsonClass(generateAdapter = false)
    enum class EnvironmentType {
        DEV,
        TEST
    }

    fun getUrl(host: String = labelType.host): String {
        return if (prefix.isNotEmpty()) {
            "https://$prefix.${environmentType.name.lowercase()}.$host"
        } else "https://www.$host"
    }
}
