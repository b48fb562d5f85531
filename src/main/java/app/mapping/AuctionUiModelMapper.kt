package app.mapping

import app.auction.mapper.Auction

/** Makes the model an auction's row shows from the auction; the injection graph hands one in. */
interface AuctionUiModelMapper {
    fun toUiModel(auction: Auction): Any?
}
