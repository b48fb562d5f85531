/*
 * Holds the registration form fields as they are sent in JSON; all seven are required and
 * non-null.
 */
package com.brasario.models.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two properties use other JSON names: newsletterOption is sent as newsletterOptin, and
 * captchaToken is sent as recaptcha.
 */
@JsonClass(generateAdapter = true)
public data class RegistrationRequest(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    @Json(name = "newsletterOptin")
    val newsletterOption: Boolean,
    @Json(name = "recaptcha")
    val captchaToken: String
)
