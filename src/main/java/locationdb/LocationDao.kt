package locationdb

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity

/**
 * The location dialog's place history (table auto_complete_history) in the app's Room database: a
 * place saved again replaces its row, so the newest last_modified tells when it was last chosen.
 */
class LocationDao(@JvmField val db: RoomDatabase) {
    private val insertion = object : EntityInsertionAdapter<AutoCompleteHistoryEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `auto_complete_history` (`place_id`,`city_name`,`last_modified`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AutoCompleteHistoryEntity) {
            statement.bindString(1, entity.placeId)
            statement.bindString(2, entity.cityName)
            statement.bindLong(3, entity.lastModified.time)
        }
    }

    suspend fun insert(entity: AutoCompleteHistoryEntity) = withContext(Dispatchers.IO) {
        db.runInTransaction { insertion.insert(entity) }
    }

    /** The history rows that query selects, in its order. */
    fun query(query: SupportSQLiteQuery): List<AutoCompleteHistoryEntity> =
        db.query(query).use { cursor ->
            val placeId = cursor.getColumnIndexOrThrow("place_id")
            val cityName = cursor.getColumnIndexOrThrow("city_name")
            val lastModified = cursor.getColumnIndexOrThrow("last_modified")
            buildList {
                while (cursor.moveToNext()) {
                    add(AutoCompleteHistoryEntity(cursor.getString(placeId), cursor.getString(cityName), Date(cursor.getLong(lastModified))))
                }
            }
        }
}
