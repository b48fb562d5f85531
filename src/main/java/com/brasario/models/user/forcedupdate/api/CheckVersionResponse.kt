/*
 * Holds the server's single yes-or-no answer on whether an update is required.
 */
package com.brasario.models.user.forcedupdate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionResponse(
    val requiresUpdate: Boolean
)
