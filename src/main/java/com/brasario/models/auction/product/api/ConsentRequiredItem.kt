/*
 * Moshi-serializable pair of non-null text content and a required-consent flag.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class ConsentRequiredItem(
    public val content: String,
    public val requiresConsent: Boolean,
)
