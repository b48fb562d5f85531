/*
 * Response wrapper holding an optional list under data, null when absent.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HammerListResponse<Response>(val data: List<Response>? = null) : HammerResponse()
