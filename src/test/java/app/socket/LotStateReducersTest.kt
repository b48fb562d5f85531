/*
 * Feeds lists of Auction values to BidEventReducer and LotUpdateMapper. The checks require that
 * only the lot named by the event or id changes, while the other element stays the very same
 * object.
 */
package app.socket

import app.auction.event.BidUpdateEvent
import app.auction.mapper.Auction
import app.auction.mapper.AuctionType
import app.auction.mapper.BidRecord
import app.auction.mapper.AuctionProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class LotStateReducersTest {
    /**
     * Builds an auction from a lot id and a highest bid; all other fields are fixed, so the
     * comparisons isolate the change.
     */
    private fun auction(lotId: String, highestBid: Int?) = Auction(
        lotId, "Bike $lotId", emptyList<Any>(), null, "erp-$lotId", "product-$lotId", highestBid,
        Date(1_000_000L), "/lot/$lotId", AuctionType.AUCTION, false, AuctionProduct(), false, emptyList<Any>(),
        false, null, "Sport", "c1",
    )

    @Test
    fun aBidRaisesOnlyItsOwnLotAndKeepsTheOtherFields() {
        val bidOn = auction("7", 10)
        val other = auction("8", 12)
        // A bid of 25 on lot 7 should take that lot's highest bid from 10 to 25.
        val bid = BidRecord("b1", "7", 25, null, Date(2_000_000L))

        @Suppress("UNCHECKED_CAST")
        val updated = BidEventReducer.INSTANCE.e(BidUpdateEvent(bid), listOf(bidOn, other)) as List<Auction>

        assertEquals(25, updated[0].highestBidAmount)
        assertEquals(bidOn.expireTime, updated[0].expireTime)
        assertEquals("7", updated[0].lotId)
        // assertSame requires lot 8 to be passed through as the same object, not copied.
        assertSame(other, updated[1])
    }

    @Test
    fun aConnectionChangeMarksOnlyItsLotAsLostOrBack() {
        val watched = auction("7", 10)
        val other = auction("8", 12)

        @Suppress("UNCHECKED_CAST")
        val lost = LotUpdateMapper.LOT_UPDATE.d(false, "7", listOf(watched, other)) as List<Auction>
        assertTrue(lost[0].isConnectionLost)
        assertEquals(10, lost[0].highestBidAmount)
        assertSame(other, lost[1])

        // Feeding the lost list back with true clears the flag again.
        @Suppress("UNCHECKED_CAST")
        val back = LotUpdateMapper.LOT_UPDATE.d(true, "7", lost) as List<Auction>
        assertFalse(back[0].isConnectionLost)
    }
}
