/*
 * A Parcelable category node that nests child categories in subMenuItems. writeToParcel writes the
 * fields in a fixed order and writes each child through writeParcelable, so every subtree is
 * written recursively. Reading back through CREATOR must consume the same order.
 */
package com.brasario.models.auction.category

import android.os.Parcel
import android.os.Parcelable
import creators.ParcelableCreator

data class Category(
    val id: String,
    val tag: String,
    val title: String,
    val lotAmount: Int?,
    val subMenuItems: List<Category>,
    val url: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(tag)
        parcel.writeString(title)
        // A presence flag precedes the optional lot amount
        if (lotAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lotAmount)
        }
        // The child count comes first so a reader knows how many nested entries follow; an empty
        // list writes only 0.
        parcel.writeInt(subMenuItems.size)
        subMenuItems.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Category> = ParcelableCreator(17) as Parcelable.Creator<Category>
    }
}
