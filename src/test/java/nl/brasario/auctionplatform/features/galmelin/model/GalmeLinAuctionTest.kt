/*
 * Checks what GalmeLinAuction derives from the signed-in user and a lot's two latest bids: whether
 * the user leads, may bid again or was just outbid, and which notification id the lot gets. Every
 * case shares one fixed auction and bids that differ only in bidder id, so only who placed the
 * previous and the current bid changes.
 */
package nl.brasario.auctionplatform.features.galmelin.model

import account.UserStatus
import app.auction.customer.Customer
import app.auction.mapper.Auction
import app.auction.mapper.AuctionType
import app.auction.mapper.BidRecord
import app.auction.mapper.AuctionProduct
import com.brasario.models.common.user.User
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GalmeLinAuctionTest {
    private val me = User("c1", "me@x.nl", "Me", "Self", UserStatus.ACTIVE, "0612345678", null)

    private fun auction(lotId: String) = Auction(
        lotId, "Bike", emptyList<Any>(), null, "erp", "p", 10, Date(0), "/bike", AuctionType.AUCTION,
        false, AuctionProduct(), false, emptyList<Any>(), "Bikes", "cat", 0,
    )

    private fun bid(customerId: String) = BidRecord("b-$customerId", "7", 10, Customer(customerId), Date(0))

    /**
     * A null previous gives a lot with a single bid; the default lot id 7 is numeric.
     */
    private fun galmeLin(previous: String?, current: String, lotId: String = "7") =
        GalmeLinAuction(auction(lotId), null, previous?.let { bid(it) }, bid(current), me)

    @Test
    fun biddingIsBlockedOnlyWhenTheUserPlacedBothLastBids() {
        val leading = galmeLin(previous = "c2", current = "c1")
        assertTrue(leading.isHighestBidder)
        assertTrue(leading.canBid)
        assertFalse(leading.wasJustOverBid)

        // Two bids in a row by the user block a third.
        assertFalse(galmeLin(previous = "c1", current = "c1").canBid)

        val overBid = galmeLin(previous = "c1", current = "c2")
        assertFalse(overBid.isHighestBidder)
        assertTrue(overBid.canBid)
        assertTrue(overBid.wasJustOverBid)

        // With no previous bid, nobody was outbid.
        assertFalse(galmeLin(previous = null, current = "c2").wasJustOverBid)
    }

    @Test
    fun notificationIdIsTheNumericLotIdOrItsHash() {
        assertEquals(123, galmeLin(null, "c2", lotId = "123").notificationId)
        assertEquals("lot-a".hashCode(), galmeLin(null, "c2", lotId = "lot-a").notificationId)
    }
}
