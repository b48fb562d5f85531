/*
 * Room table of city autocomplete history, one row per placeId, each stamped with lastModified.
 */
package nl.brasario.auctionplatform.features.locationdialog.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class AutoCompleteHistoryEntity(
    @PrimaryKey
    val placeId: String,
    val cityName: String,
    val lastModified: Date,
)
