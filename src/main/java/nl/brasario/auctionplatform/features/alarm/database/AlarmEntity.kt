/*
 * Parcelable alarm record for one lot, which can be carried in a Bundle or Intent through the
 * generated parcel code.
 */
package nl.brasario.auctionplatform.features.alarm.database

import android.graphics.Bitmap
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlarmEntity(
    val lotId: String,
    val erpId: String,
    val expiryTime: Date,
    val title: String,
    val url: String,
    val image: Bitmap?
): Parcelable
