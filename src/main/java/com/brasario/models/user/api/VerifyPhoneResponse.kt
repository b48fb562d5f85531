/*
 * Holds three required Boolean flags, each serialized by VerifyPhoneResponseJsonAdapter.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneResponse(
  val result: Boolean,
  val isBlocked: Boolean,
  val resendMessage: Boolean,
)
