/*
 * Holds login credentials plus a verification token, which is sent in JSON under the key
 * "recaptcha".
 */
package com.brasario.models.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    val login: String,
    val password: String,
    @Json(name = "recaptcha") val verificationToken: String,
)
