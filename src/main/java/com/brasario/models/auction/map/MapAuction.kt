/*
 * Holds one auction for map display: product and lot identifiers, title, expiry time, highest bid,
 * image and coordinates. It can be passed through an Android Parcel, written field by field in a
 * fixed order, while CREATOR comes from ModelCreator.
 */
package com.brasario.models.auction.map

import parcel.ModelCreator
import com.google.android.gms.maps.model.LatLng
import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.common.CdnImage
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = false)
data class MapAuction(
    val erpProductId: String,
    val productId: String,
    val lotId: String,
    val title: String,
    val expireTime: Date,
    val highestBidAmount: Int,
    val image: CdnImage,
    val latitude: Double,
    val longitude: Double,
): Parcelable {

    /**
     * Builds a new map coordinate from the stored latitude and longitude on each call.
     */
    fun toLatLng() = LatLng(latitude, longitude)

    /**
     * Parcel data has no field names, so anything reading this parcel must read these nine values
     * back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(erpProductId)
        dest.writeString(productId)
        dest.writeString(lotId)
        dest.writeString(title)
        // The Date is written as a Serializable object rather than as a number.
        dest.writeSerializable(expireTime)
        dest.writeInt(highestBidAmount)
        dest.writeParcelable(image, flags)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapAuction> = ModelCreator(26)
    }
}
