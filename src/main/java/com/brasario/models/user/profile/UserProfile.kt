/*
 * Holds a user's names, gender, birth date, contact details, address and both subscription sets,
 * and writes them to a Parcel in constructor order. Push subscriptions back getSubscriptions and
 * newsletter subscriptions back getSwitches. A Java-facing copy merges new values under a bit mask
 * and always keeps the push subscriptions.
 */
package com.brasario.models.user.profile

import profile.Gender
import account.Profile
import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.common.address.Address
import parcel.ParcelCreator
import java.util.Date
import com.brasario.models.user.profile.personalinfo.PersonalInfo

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
  /**
   * This returns the push set, while getSwitches returns the newsletter set.
   */
  override fun getSubscriptions(): PushNotificationSubscriptions = pushNotificationSubscriptions

  /** The names, gender and birth date, as the personal info screen edits them. */
  val personalInfo: PersonalInfo get() = PersonalInfo(firstName, lastName, gender, birthDate)

  companion object {
    // Android looks CREATOR up as a static field, which JvmField provides. The cast from
    // ParcelCreator is unchecked.
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<UserProfile> =
      ParcelCreator(28) as Parcelable.Creator<UserProfile>

    /**
     * copy as Java callers make it: a set bit of mask (1 first name, 2 last name, 4 gender, 8 birth date, 16 email,
     * 32 phone number, 64 address, 128 newsletter subscriptions) keeps profile's value; the push subscriptions stay.
     */
    @JvmStatic
    fun copy(
      profile: UserProfile, firstName: String?, lastName: String?, gender: Gender?, birthDate: Date?, email: String?,
      phoneNumber: String?, address: Address?, newsletterSubscriptions: NewsletterSubscriptions?, mask: Int
    ): UserProfile = profile.copy(
      firstName = if (mask and 1 != 0) profile.firstName else firstName!!,
      lastName = if (mask and 2 != 0) profile.lastName else lastName!!,
      gender = if (mask and 4 != 0) profile.gender else gender,
      birthDate = if (mask and 8 != 0) profile.birthDate else birthDate,
      email = if (mask and 16 != 0) profile.email else email!!,
      phoneNumber = if (mask and 32 != 0) profile.phoneNumber else phoneNumber,
      address = if (mask and 64 != 0) profile.address else address!!,
      newsletterSubscriptions = if (mask and 128 != 0) profile.newsletterSubscriptions else newsletterSubscriptions!!,
    )
  }

  override fun getSwitches() = newsletterSubscriptions

  override fun describeContents() = 0

  /**
   * Fields are written in constructor order, and a reader must take them back in the same order
   * and with the same presence rules.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(firstName)
    dest.writeString(lastName)
    // Gender has an int flag in front of it. A null gender writes only 0, and a set gender writes
    // 1 followed by its enum name as a string.
    if (gender == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(gender.name)
    }
    // writeSerializable accepts null, so a missing birth date needs no separate flag.
    dest.writeSerializable(birthDate)
    dest.writeString(email)
    // writeString accepts null, so the optional phone number is written directly.
    dest.writeString(phoneNumber)
    // Address and both subscription sets are nested parcelables. Each is written with its class
    // name ahead of its contents, and each gets the same flags.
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
