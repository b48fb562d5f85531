/*
 * Image metadata whose variants map is carried under the JSON key filePath; isImage and altText
 * default to null when absent.
 */
package com.brasario.models.common.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(val isImage: Boolean? = null, val altText: String? = null, @Json(name = "filePath") val variants: Map<String, Image>) {
    @JsonClass(generateAdapter = true)
    data class Image(val url: String, val width: Int, val height: Int)
}
