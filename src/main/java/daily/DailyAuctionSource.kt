package daily

import details.DailyAuction

/** Loads the auction of the day. */
interface DailyAuctionSource {
    suspend fun loadAuctionOfTheDay(): DailyAuction?
}
