package brademex

/** The bids repository under the name the active-bid service injects. */
typealias BidRepository = app.bids.BidAuctionRepository
