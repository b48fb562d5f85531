/*
 * Supplies location data from two sources: a stream of recent autocomplete history read from the
 * local database, and one-shot network lookups for place predictions, reverse geocoding and
 * coordinates by place id. Each network method takes the response's data and throws
 * IllegalStateException with the same message when it is absent. Callers must therefore catch
 * failures rather than test for null. The history query binds its row limit separately from the
 * SQL text.
 */
package app.auction.sync

import androidx.room.RoomSQLiteQuery
import autocomplete.AutoCompleteItem
import com.brasario.models.others.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import locationdb.LocationDao
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity
import nl.brasario.auctionplatform.features.locationdialog.model.toAutoCompleteCity
import nl.brasario.auctionplatform.features.locationdialog.repository.LocationApiService
import places.PlaceNameItem
import room.RoomTransactions

class LocationRepository(
  val historyDao: LocationDao,
  private val apiService: LocationApiService,
) {
  fun recentAutoCompleteHistory(): Flow<List<AutoCompleteItem>> {
    val query =
      RoomSQLiteQuery.acquire("SELECT * FROM auto_complete_history ORDER BY last_modified DESC LIMIT ?", 1)
    // Binds the single placeholder to 5, so at most the five most recently modified rows are
    // returned, newest first.
    query.bindLong(1, 5)
    val tables = arrayOf("auto_complete_history")
    // The flow is built over the auto_complete_history table and reads its rows through the DAO
    // with the prepared query.
    val flow = RoomTransactions.createFlow(historyDao.db, tables) { historyDao.query(query) }
    return flow.map { it.map(AutoCompleteHistoryEntity::toAutoCompleteCity) }
  }

  suspend fun autoComplete(query: String, region: String): List<AutoCompleteItem> {
    val data = apiService.getAutoCompleteCity(query, region).data
    val autocompleteList = data?.predictions ?: error("Expected data was null")
    return autocompleteList.map { AutoCompleteItem(placeId = it.placeId, description = it.description) }
  }

  suspend fun placeNameByGeoCode(lat: Double, lng: Double): PlaceNameItem {
    val data = apiService.getPlaceNameByGeoCode(lat, lng).data
    val placeNameList = data ?: error("Expected data was null")
    return PlaceNameItem(placeId = placeNameList.placeId, formattedAddress = placeNameList.formattedAddress)
  }

  suspend fun locationByPlaceId(placeId: String): Location {
    val data = apiService.getLocationByPlaceId(placeId).data
    // Takes only the first result; null data, null results and an empty result list all throw the
    // same error.
    val item = data?.results?.firstOrNull() ?: error("Expected data was null")
    val location = item.geometry.location
    return Location(
      longitude = location.lng,
      latitude = location.lat,
    )
  }
}
