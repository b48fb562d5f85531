package com.brasario.models.user.profile

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

data class PushNotificationSubscriptions(
  val overbidPush: Boolean,
  val auctionInfoPush: Boolean,
  val auctionOfTheDayPush: Boolean,
  val relevantAuctionsPush: Boolean,
  val wonAuctionsPush: Boolean
) : Parcelable {
  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PushNotificationSubscriptions> =
      ParcelCreator(27) as Parcelable.Creator<PushNotificationSubscriptions>
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // These are five ints, each 1 or 0, in constructor order. A reader must take them back in
    // exactly this order, or the flags shift.
    dest.writeInt(if (overbidPush) 1 else 0)
    dest.writeInt(if (auctionInfoPush) 1 else 0)
    dest.writeInt(if (auctionOfTheDayPush) 1 else 0)
    dest.writeInt(if (relevantAuctionsPush) 1 else 0)
    dest.writeInt(if (wonAuctionsPush) 1 else 0)
  }
}
