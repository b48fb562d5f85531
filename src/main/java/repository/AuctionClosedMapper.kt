package repository

import app.auction.mapper.Auction
import java.util.Date

/** The related auctions that are still running: those whose closing time has passed are dropped. */
object AuctionClosedMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as List<*>).filter { (it as Auction).expireTime.after(Date()) }
}
