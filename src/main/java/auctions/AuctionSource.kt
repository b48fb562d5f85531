package auctions

/** The auctions of a category page: a flow of pages that the category list section submits to its paged loader. */
typealias AuctionSource = kotlinx.coroutines.flow.Flow<Any?>
