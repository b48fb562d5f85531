package com.brasario.models.user.profile

import profile.Gender
import account.Profile
import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.common.address.Address
import parcel.ParcelCreator
import java.util.Date

data class UserProfile(
  val firstName: String,
  val lastName: String,
  val gender: Gender?,
  val birthDate: Date?,
  val email: String,
  val phoneNumber: String?,
  val address: Address,
  val newsletterSubscriptions: NewsletterSubscriptions,
  val pushNotificationSubscriptions: PushNotificationSubscriptions
) : Profile(), Parcelable {
  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<UserProfile> =
      ParcelCreator(28) as Parcelable.Creator<UserProfile>
  }

  override fun getSwitches() = newsletterSubscriptions

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(firstName)
    dest.writeString(lastName)
    // A 0/1 marker comes before the gender so null survives the round trip. The enum travels by
    // name, so readers must know the same constant names.
    if (gender == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(gender.name)
    }
    // The Date goes through Java serialization, and a null birthDate is written as null as well.
    dest.writeSerializable(birthDate)
    dest.writeString(email)
    dest.writeString(phoneNumber)
    dest.writeParcelable(
      address,
      flags
    )
    dest.writeParcelable(
      newsletterSubscriptions,
      flags
    )
    dest.writeParcelable(
      pushNotificationSubscriptions,
      flags
    )
  }
}
