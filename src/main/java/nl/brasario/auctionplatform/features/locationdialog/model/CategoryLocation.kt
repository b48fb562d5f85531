/*
 * A coordinate pair with an optional name. Parcelable is implemented by hand, so an instance can
 * be put in a Bundle.
 */
package nl.brasario.auctionplatform.features.locationdialog.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryLocation(
    val latitude: Double,
    val longitude: Double,
    val name: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryLocation> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryLocation> {
        /**
         * Reads latitude, longitude, then name, in the same order writeToParcel writes them.
         * Changing one order without the other would swap or corrupt the values.
         */
        override fun createFromParcel(parcel: Parcel): CategoryLocation {
            return CategoryLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CategoryLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(name)
    }
}
