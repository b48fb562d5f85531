/*
 * A profile that holds only push notification subscriptions. It returns them from getSubscriptions
 * and parcels them as one nested object.
 */
package com.brasario.models.user.profile

import account.Profile
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

data class AnonymousProfile(
  val pushNotificationSubscriptions: PushNotificationSubscriptions
) : Profile(), Parcelable {
  override fun getSubscriptions(): PushNotificationSubscriptions = pushNotificationSubscriptions

  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<AnonymousProfile> =
      ParcelCreator(25) as Parcelable.Creator<AnonymousProfile>
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The subscriptions go in as a nested parcelable, with their class name written ahead of their
    // contents.
    dest.writeParcelable(
      pushNotificationSubscriptions,
      flags
    )
  }
}
