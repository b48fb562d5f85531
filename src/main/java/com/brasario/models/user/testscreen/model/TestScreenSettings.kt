/*
 * Holds test-screen settings: an optional chosen HammerBradeMex, a set of recent ones and a
 * Tealium environment, each with a default when it is absent.
 */
package com.brasario.models.user.testscreen.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestScreenSettings(
    val bradeMex: HammerBradeMex? = null,
    val recentEps: Set<HammerBradeMex> = emptySet(),
    val tealiumEnvironment: TealiumEnvironment = TealiumEnvironment.DEFAULT
) {
    @JsonClass(generateAdapter = false)
    enum class TealiumEnvironment {
        DEFAULT,
        DEV,
        QA,
        PROD
    }
}
