/*
 * Base API response with an optional errors list; findErrorByCode gives the first item whose
 * context equals the argument, or null if none match or errors is null.
 */
package com.brasario.models.common.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HammerResponse(
    @Json(name = "errors")
    val errors: List<ErrorsItem>? = null
) {
    @JsonClass(generateAdapter = true)
    data class ErrorsItem(
        val code: String?,
        val description: String,
        val context: String? = null
    )

    // Matches against the error's context field
    fun findErrorByCode(code: String?) = errors?.find { it.context == code }
}
