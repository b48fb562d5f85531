package parcel

import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.auction.map.MapAuction
import com.brasario.models.common.CdnImage
import java.util.Date

/**
 * Parcelable.Creator of the models that name it, chosen by type: 26 is MapAuction. Reads the fields
 * in the order that the model's writeToParcel writes them.
 */
class ModelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        26 -> MapAuction(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readInt(),
            parcel.readParcelable<CdnImage>(CdnImage::class.java.classLoader)!!,
            parcel.readDouble(),
            parcel.readDouble()
        ) as T
        else -> throw IllegalArgumentException("No parcelable model of type $type")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        26 -> arrayOfNulls<MapAuction>(size) as Array<T?>
        else -> throw IllegalArgumentException("No parcelable model of type $type")
    }
}
