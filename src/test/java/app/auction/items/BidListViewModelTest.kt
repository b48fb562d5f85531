/*
 * Feeds BidListViewModel a lot's bid history and reads its rows to check three display states.
 * Collapsed shows only the highest bid, expanded shows the top four plus a show-more row, and
 * show-all lists every bid. The current user's bids are marked, and a lone bid disables expanding.
 */
package app.auction.items

import androidx.test.core.app.ApplicationProvider
import app.auction.customer.Customer
import app.auction.mapper.AuctionDetail
import app.auction.mapper.BidRecord
import account.UserStatus
import com.brasario.models.common.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.StringResolver
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BidListViewModelTest {

    /**
     * Bid i goes to customer "c$i" at the i-th price with time i ms, and the lot's highest bid is
     * the largest price; the run of nulls fills fields these tests never read.
     */
    private fun detail(prices: List<Int>) = AuctionDetail(
        "erp", "p", "Lamp", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, "lot-1", prices.maxOrNull(), null, null, null, null, Date(0), "/lamp",
        prices.mapIndexed { i, price -> BidRecord("b$i", "lot-1", price, Customer("c$i"), Date(i.toLong())) },
        false, null, false, "", false, false, false, null, null, null, null, null, null, null, null)

    private fun rows(list: BidListViewModel) = (0 until list.itemCount).map { list.getItem(it) }

    @Test
    fun expandingAndShowingAllGrowTheHistoryFromTheHighestBid() {
        val list = BidListViewModel(StringResolver(ApplicationProvider.getApplicationContext(), emptyList()))
        // Customer c5 placed the sixth bid, whose price in this test is 40.
        list.currentUser = User("c5", "a@b.nl", "Ann", "Bos", UserStatus.ACTIVE, "0612345678", null)
        list.updateBids(detail(listOf(10, 60, 30, 20, 50, 40)))

        // Collapsed: only the highest bid, which carries the expand toggle.
        val collapsed = rows(list).single() as BidRowItem
        assertEquals(60, collapsed.bid.price)
        assertTrue(collapsed.isFirst)
        assertEquals(ExpandState.COLLAPSED, collapsed.expandState)

        collapsed.onExpand.invoke(true)
        val expanded = rows(list)
        // Rows run from the highest price down, whatever order the bids came in: 10, 60, 30, 20,
        // 50, 40 becomes 60, 50, 40, 30.
        assertEquals(listOf(60, 50, 40, 30), expanded.take(4).map { (it as BidRowItem).bid.price })
        // The user's own bid (customer c5, price 40) is marked.
        assertEquals(listOf(false, false, true, false), expanded.take(4).map { (it as BidRowItem).isUserBid })
        val more = expanded[4] as ExpandableBidItem
        // The show-more row counts all six bids, not only the two still hidden.
        assertEquals(6, more.bidCount)

        more.clickHandler.invoke()
        assertEquals(listOf(60, 50, 40, 30, 20, 10), rows(list).map { (it as BidRowItem).bid.price })

        // Collapsing also turns show-all off.
        (rows(list).last() as BidRowItem).onExpand.invoke(false)
        // After collapsing, only the single highest-bid row remains, even though show-all had been
        // on.
        assertEquals(1, list.itemCount)
    }

    @Test
    fun aSingleBidCannotBeExpanded() {
        val list = BidListViewModel(StringResolver(ApplicationProvider.getApplicationContext(), emptyList()))
        // The expanded flag is set before any bids arrive, yet a single bid still leaves the
        // toggle disabled.
        list.isExpanded = true
        list.updateBids(detail(listOf(15)))
        assertEquals(ExpandState.DISABLED, (rows(list).single() as BidRowItem).expandState)
    }
}
