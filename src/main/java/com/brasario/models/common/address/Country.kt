/*
 * Parcelable country record with a name, a code and an iso value.
 */
package com.brasario.models.common.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val name: String,
    val code: String,
    val iso: String
) : Parcelable
