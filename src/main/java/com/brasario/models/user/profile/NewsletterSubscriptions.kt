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
