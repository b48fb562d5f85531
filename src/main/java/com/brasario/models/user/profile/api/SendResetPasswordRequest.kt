/*
 * Carries the single email for a reset-password request; SendResetPasswordRequestJsonAdapter
 * converts it to and from JSON.
 */
package com.brasario.models.user.profile.api

import M9.s_2

@s_2(generateAdapter = true)
data class SendResetPasswordRequest(val email: String)
