/*
 * Carries the wheel's reward balance, its points-to-spin value and whether a spin is allowed, and
 * writes them to a Parcel by hand so the config can pass through a Bundle.
 */
package nl.brasario.auctionplatform.features.gamification.scorecard.model

import android.os.Parcel
import android.os.Parcelable

data class SpinTheWheelComponentConfig(
    val rewardBalance: Long = 275,
    val pointToSpinTheWheel: Long = 400,
    val canSpinTheWheel: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes two longs, then an int holding 1 or 0 for the flag. createFromParcel must read them
     * back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rewardBalance)
        parcel.writeLong(pointToSpinTheWheel)
        parcel.writeInt(if (canSpinTheWheel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SpinTheWheelComponentConfig> {
        override fun createFromParcel(parcel: Parcel) = SpinTheWheelComponentConfig(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SpinTheWheelComponentConfig>(size)
    }
}
