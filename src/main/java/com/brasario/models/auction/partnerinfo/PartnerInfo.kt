/*
 * Holds a partner's contact, registration and support details as thirteen nullable strings, and
 * lets Android pass them between components in a Parcel. writeToParcel and the Parcel constructor
 * both use the declared property order, and CREATOR calls that constructor to rebuild instances.
 */
package com.brasario.models.auction.partnerinfo

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * Asks Moshi not to generate an adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class PartnerInfo(
    val kvk: String?,
    val emailAddress: String?,
    val address: String?,
    val phoneNumber: String?,
    val website: String?,
    val creditorNumber: String?,
    val name: String?,
    val ceoName: String?,
    val logoUrl: String?,
    val vatNumber: String?,
    val explanation: String?,
    val customerService: String?,
    val customerSupportWebsiteExternal: String?
) : Parcelable {

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; because every field is a
     * String, a swapped pair would silently put, say, the phone number into address.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This order is the Parcel layout, so a new property must be added at the same position here
     * and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kvk)
        parcel.writeString(emailAddress)
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
        parcel.writeString(website)
        parcel.writeString(creditorNumber)
        parcel.writeString(name)
        parcel.writeString(ceoName)
        parcel.writeString(logoUrl)
        parcel.writeString(vatNumber)
        parcel.writeString(explanation)
        parcel.writeString(customerService)
        parcel.writeString(customerSupportWebsiteExternal)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion named CREATOR, which it reaches as a
     * static field of the class.
     */
    companion object CREATOR : Parcelable.Creator<PartnerInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerInfo {
            return PartnerInfo(parcel)
        }

        override fun newArray(size: Int): Array<PartnerInfo?> {
            // The array slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
