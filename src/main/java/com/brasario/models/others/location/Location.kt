/*
 * Parcelable longitude/latitude pair; no build-time Moshi adapter is requested for it.
 */
package com.brasario.models.others.location

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = false)
data class Location(
    val longitude: Double,
    val latitude: Double
) : Parcelable
