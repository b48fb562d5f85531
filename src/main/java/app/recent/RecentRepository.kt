package app.recent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brasario.auctionplatform.storage.database.HammerDatabase
import java.util.Date

/** The recently viewed auctions that the app keeps in its database (table `recent`). */
class RecentRepository(private val database: HammerDatabase) {
    /** Deletes the recently viewed auctions last viewed before [before]. */
    suspend fun deleteRecentCurrentAuctions(before: Date) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `recent` WHERE `last_modified` < ?", arrayOf<Any>(before.time))
    }
}
