package com.brasario.models.user.profile

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

data class NewsletterSubscriptions(
  val overbid: Boolean,
  val weekly: Boolean,
  val daily: Boolean,
  val survey: Boolean,
  val periodic: Boolean
) : Parcelable {
  companion object {
    /**
     * Kotlin's copy with default arguments as the Java callers call it: each bit of [mask] keeps that field of
     * [subscriptions] (1 overbid, 2 weekly, 4 daily, 8 survey, 16 periodic), the others take the values given.
     */
    @JvmStatic
    fun copy(subscriptions: NewsletterSubscriptions, overbid: Boolean, weekly: Boolean, daily: Boolean, survey: Boolean,
             periodic: Boolean, mask: Int) = NewsletterSubscriptions(
      if (mask and 1 != 0) subscriptions.overbid else overbid,
      if (mask and 2 != 0) subscriptions.weekly else weekly,
      if (mask and 4 != 0) subscriptions.daily else daily,
      if (mask and 8 != 0) subscriptions.survey else survey,
      if (mask and 16 != 0) subscriptions.periodic else periodic,
    )

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<NewsletterSubscriptions> =
      ParcelCreator(26) as Parcelable.Creator<NewsletterSubscriptions>
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each Boolean is written as one int, 1 for true and 0 for false. Reordering or adding writes
    // changes the layout any reader expects.
    dest.writeInt(if (overbid) 1 else 0)
    dest.writeInt(if (weekly) 1 else 0)
    dest.writeInt(if (daily) 1 else 0)
    dest.writeInt(if (survey) 1 else 0)
    dest.writeInt(if (periodic) 1 else 0)
  }
}
