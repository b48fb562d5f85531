/*
 * Holds HTML content and a consent flag, mapped through a generated adapter.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Html(val content: String, val requiresConsent: Boolean)
