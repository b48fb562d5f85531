/*
 * Holds partner details read from JSON by Moshi. Every field is a nullable String, so any key that
 * is absent or null leaves that property null.
 */
package com.brasario.models.auction.partnerinfo.api

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class PartnerInfoResponse(
    //Chamber of Commerce number
    public val kvk: String?,
    public val emailAddress: String?,

    public val address: String?,

    public val phoneNumber: String?,

    public val websiteUrl: String?,

    public val creditorNumber: String?,

    public val name: String?,

    public val ceoName: String?,

    public val logoUrl: String?,

    public val vatNumber: String?,

    public val explanation: String?,

    public val customerService: String?,

    public val customerSupportWebsiteExternal: String?,
)
