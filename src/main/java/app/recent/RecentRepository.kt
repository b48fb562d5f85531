package app.recent

import app.auction.mapper.Auction
import app.continuations.AuctionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import nl.brasario.auctionplatform.storage.database.HammerDatabase
import java.util.Date

/** The recently viewed auctions that the app keeps in its database (table `recent`). */
class RecentRepository(private val database: HammerDatabase) {
    /** Deletes the recently viewed auctions last viewed before [before]. */
    suspend fun deleteRecentCurrentAuctions(before: Date) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `recent` WHERE `last_modified` < ?", arrayOf<Any>(before.time))
    }

    /** Records the auction of [erpId] as viewed at [date]. */
    fun saveRecentAuction(erpId: String, date: Date) =
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO `recent` (`erp_id`,`last_modified`) VALUES (?,?)", arrayOf<Any>(erpId, date.time))

    /** The recently viewed auctions' running lots, last viewed first. */
    fun recentAuctions(lots: AuctionRepository): Flow<List<Auction>> = flow {
        val erpIds = withContext(Dispatchers.IO) {
            database.openHelper.readableDatabase.query("SELECT `erp_id` FROM `recent` ORDER BY `last_modified` DESC").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        emit(lots.getLotsByErpProductId(erpIds).sortedBy { erpIds.indexOf(it.erpProductId) })
    }
}
