package nl.brasario.auctionplatform.features.bids.model

import auctions.UserBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a past auction on the bids screen reads its own bids. */
class HistoricBidAuctionTest {
    @Test
    fun theHighestOwnBidAndAWonBidOrAnOrderMakeTheOutcome() {
        val lost = HistoricBidAuction("Bike", null, null, listOf(UserBid(40, false), UserBid(55, false)))
        assertEquals(55, lost.highestBid!!.price)
        assertFalse(lost.userWon)
        assertTrue(lost.isNoLongerAvailable)

        assertTrue(HistoricBidAuction("Bike", null, null, listOf(UserBid(55, true))).userWon)
        val ordered = HistoricBidAuction("Bike", null, null, emptyList(), orderId = "o-1")
        assertTrue(ordered.userWon)
        assertNull(ordered.highestBid)
    }
}
