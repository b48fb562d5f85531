/*
 * Request body with three optional strings, each defaulting to null when absent.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SendBrareLinRequest(
    val email: String? = null,
    val tokenizedEmail: String? = null,
    val backUrl: String? = null
)
