package creators

import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.auction.category.Category

/**
 * Parcelable.Creator of the models that name it, chosen by type: 17 is Category. Reads the fields
 * in the order that the model's writeToParcel writes them.
 */
class ParcelableCreator(private val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        17 -> Category(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { parcel.readParcelable<Category>(Category::class.java.classLoader)!! },
            parcel.readString()!!
        )
        else -> throw IllegalArgumentException("No parcelable model of type $type")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        17 -> arrayOfNulls<Category>(size) as Array<Any?>
        else -> throw IllegalArgumentException("No parcelable model of type $type")
    }
}
