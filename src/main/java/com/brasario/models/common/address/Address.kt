/*
 * Parcelable postal address; formatAddress gives three lines: street and number, postal code and
 * city, then the country name.
 */
package com.brasario.models.common.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val streetName: String,
    val houseNr: String,
    val city: String,
    val postalCode: String,
    val country: Country,
) : Parcelable {

    fun formatAddress(): String =
        "$streetName $houseNr\n" +
                "$postalCode $city\n" +
                country.name
}
