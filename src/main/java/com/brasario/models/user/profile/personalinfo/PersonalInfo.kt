package com.brasario.models.user.profile.personalinfo

import android.os.Parcel
import android.os.Parcelable
import profile.Gender
import parcel.PersonalInfoCreator
import java.util.Date

data class PersonalInfo(
    val firstName: String,
    val lastName: String,
    val gender: Gender?,
    val birthDate: Date?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInfo> = PersonalInfoCreator(3)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        // Gender is written as a 0/1 presence flag, followed by its enum name only when present.
        // The creator must read first name, last name, flag, name and date in this same order.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeSerializable(this.birthDate)
    }
}
