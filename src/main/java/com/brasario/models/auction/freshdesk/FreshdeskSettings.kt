/*
 * Holds string-to-string restore ids and defaults to an empty map when JSON omits them.
 */
package com.brasario.models.auction.freshdesk

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreshdeskSettings(
    val restoreIds: Map<String, String> = mapOf(),
)
