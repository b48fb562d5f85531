/*
 * Response wrapper holding one optional value under data, null when absent.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HammerObjectResponse<Response>(val data: Response? = null) : HammerResponse()
