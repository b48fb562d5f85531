package auctions

/** Fetches an auction's current state by product and lot. */
interface AuctionDetailsRepository {
    suspend fun fetchAuction(productId: String, lotId: String, token: String?): AuctionUpdate
}

/** An auction's current highest bid. */
data class AuctionUpdate(val currentBid: Int)
