package lot

import app.auction.mapper.Auction
import app.auction.mapper.LotSummaryMapper
import com.brasario.models.auction.api.AuctionResponse

/** A listed lot as the summary the home page shows, with the gtc and direct-buy flags off. */
fun AuctionResponse.toLotSummary(): Auction = LotSummaryMapper.toSummary(this, false, false, 3)
