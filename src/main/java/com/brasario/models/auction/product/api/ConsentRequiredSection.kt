/*
 * Moshi-serializable record pairing a non-null title and content with a required-consent flag.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class ConsentRequiredSection(
    public val title: String,
    public val content: String,
    public val requiresConsent: Boolean,
)
