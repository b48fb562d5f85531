/*
 * Holds a person's first and last name with an optional gender and birth date as an Android
 * Parcelable. Its fields are written to a Parcel in a fixed order, and the reader behind CREATOR
 * must read them back in that same sequence.
 */
package com.brasario.models.user.profile.personalinfo

import android.os.Parcel
import android.os.Parcelable
import profile.Gender
import parcel.PersonalInfoCreator
import java.util.Date

data class PersonalInfo(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val gender: Gender?,
    @JvmField val birthDate: Date?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInfo> = PersonalInfoCreator(3)

        /** copy as Java callers make it: a set bit of mask (1 first name, 2 last name, 4 gender, 8 birth date) keeps info's value. */
        @JvmStatic
        fun copy(info: PersonalInfo, firstName: String?, lastName: String?, gender: Gender?, birthDate: Date?, mask: Int): PersonalInfo =
            PersonalInfo(
                if (mask and 1 != 0) info.firstName else firstName!!,
                if (mask and 2 != 0) info.lastName else lastName!!,
                if (mask and 4 != 0) info.gender else gender,
                if (mask and 8 != 0) info.birthDate else birthDate,
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        // A 0/1 marker comes before gender so that a reader can tell null from a value, and gender
        // itself is stored by its enum name.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeSerializable(this.birthDate)
    }
}
