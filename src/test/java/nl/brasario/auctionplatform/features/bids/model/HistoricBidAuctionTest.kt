/*
 * Checks how a past auction reads one customer's bids: it takes the highest bid and counts as won
 * when a bid's second flag is true or an order id is set, even with no bids.
 */
package nl.brasario.auctionplatform.features.bids.model

import app.auction.customer.Customer
import auctions.UserBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** How a past auction on the bids screen reads its own bids. */
class HistoricBidAuctionTest {
    private val me = Customer("c-1", "Ann", "Smit")

    @Test
    fun theHighestOwnBidAndAWonBidOrAnOrderMakeTheOutcome() {
        val lost = HistoricBidAuction("Bike", null, null, listOf(UserBid(40, false, Date(0), me), UserBid(55, false, Date(0), me)))
        // Of the bids 40 and 55, the highest is 55.
        assertEquals(55, lost.highestBid!!.price)
        assertFalse(lost.userWon)
        assertTrue(lost.isNoLongerAvailable)

        assertTrue(HistoricBidAuction("Bike", null, null, listOf(UserBid(55, true, Date(0), me))).userWon)
        // With no bids, the order id alone makes a win, and there is no highest bid.
        val ordered = HistoricBidAuction("Bike", null, null, emptyList(), orderId = "o-1")
        assertTrue(ordered.userWon)
        assertNull(ordered.highestBid)
    }
}
