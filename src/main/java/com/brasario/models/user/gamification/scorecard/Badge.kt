/*
 * Badge model that can be passed through an Android Parcel. writeToParcel and createFromParcel
 * must use the same field order: four strings, then points, then seen and achieved as ints. A
 * change to one side without the other shifts every later field.
 */
package com.brasario.models.user.gamification.scorecard

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val id: String,
    val name: String,
    val description: String,
    val animation: String,
    val points: Int,
    val seen: Boolean,
    val achieved: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            // Reads the fields back in write order; each !! throws if a string slot holds null.
            override fun createFromParcel(source: Parcel): Badge = Badge(
                id = source.readString()!!,
                name = source.readString()!!,
                description = source.readString()!!,
                animation = source.readString()!!,
                points = source.readInt(),
                seen = source.readInt() == 1,
                achieved = source.readInt() == 1
            )

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(animation)
            writeInt(points)
            // Booleans are stored as 1 or 0, and reading treats only 1 as true.
            writeInt(if (seen) 1 else 0)
            writeInt(if (achieved) 1 else 0)
        }
    }
}
