/*
 * Login result: a frontend session id, the customer session and the LoginFlow used.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass
import login.LoginFlow

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val frontendSessionId: String,
    val userSession: CustomerSessionResponse,
    val usedFlow: LoginFlow,
)
