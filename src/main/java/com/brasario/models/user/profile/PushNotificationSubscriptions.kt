/*
 * Holds five push notification switches and parcels them as five ints in constructor order. It
 * also offers a Java-callable copy that merges new values into an existing instance under a bit
 * mask. AnonymousProfile and UserProfile each embed one and return it from getSubscriptions.
 */
package com.brasario.models.user.profile

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/**
 * JvmField exposes each switch as a plain public field, so Java code reads it without a getter.
 */
data class PushNotificationSubscriptions(
  @JvmField val overbidPush: Boolean,
  @JvmField val auctionInfoPush: Boolean,
  @JvmField val auctionOfTheDayPush: Boolean,
  @JvmField val relevantAuctionsPush: Boolean,
  @JvmField val wonAuctionsPush: Boolean
) : Parcelable {
  companion object {
    /**
     * Android finds CREATOR as a static field, so JvmField is needed. The cast from ParcelCreator
     * is unchecked.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PushNotificationSubscriptions> =
      ParcelCreator(27) as Parcelable.Creator<PushNotificationSubscriptions>

    /** A copy of subscriptions; each set bit of mask (constructor order, lowest first) keeps that field as it is. */
    @JvmStatic
    fun copy(
      subscriptions: PushNotificationSubscriptions,
      overbidPush: Boolean,
      auctionInfoPush: Boolean,
      auctionOfTheDayPush: Boolean,
      relevantAuctionsPush: Boolean,
      wonAuctionsPush: Boolean,
      mask: Int
    ) = PushNotificationSubscriptions(
      if (mask and 1 != 0) subscriptions.overbidPush else overbidPush,
      if (mask and 2 != 0) subscriptions.auctionInfoPush else auctionInfoPush,
      if (mask and 4 != 0) subscriptions.auctionOfTheDayPush else auctionOfTheDayPush,
      if (mask and 8 != 0) subscriptions.relevantAuctionsPush else relevantAuctionsPush,
      if (mask and 16 != 0) subscriptions.wonAuctionsPush else wonAuctionsPush
    )
  }

  override fun describeContents() = 0

  /**
   * A Parcel carries no field names, so any reader must take the five ints in this same order. For
   * example, true, false, false, true, false is written as 1, 0, 0, 1, 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (overbidPush) 1 else 0)
    dest.writeInt(if (auctionInfoPush) 1 else 0)
    dest.writeInt(if (auctionOfTheDayPush) 1 else 0)
    dest.writeInt(if (relevantAuctionsPush) 1 else 0)
    dest.writeInt(if (wonAuctionsPush) 1 else 0)
  }
}
