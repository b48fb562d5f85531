/*
 * Checks three small rules under Robolectric: how EmptyStatusTextMapper maps each EmailValidity,
 * that AlbeVexFragmentArgs.fromBundle demands a non-null orderLineId, and that BidRecord compares
 * by all its fields and has a default currency.
 */
package account.email

import albevex.AlbeVexFragmentArgs
import android.os.Bundle
import app.auction.customer.Customer
import app.auction.mapper.BidRecord
import login.EmailValidity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Email status colours, navigation arguments and bid identity, through the part's own classes. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @Test
    fun emptyEmailGetsTheHighlightColourAndOthersTheNeutralOne() {
        // EMPTY alone maps to its own value, while INVALID and VALID share another, so only the
        // empty case stands out.
        assertEquals(0x7f0603cf, EmptyStatusTextMapper.INSTANCE.invoke(EmailValidity.EMPTY))
        assertEquals(0x7f0603d1, EmptyStatusTextMapper.INSTANCE.invoke(EmailValidity.INVALID))
        assertEquals(0x7f0603d1, EmptyStatusTextMapper.INSTANCE.invoke(EmailValidity.VALID))
    }

    @Test
    fun orderLineArgsNeedTheirId() {
        // An empty bundle and a bundle whose orderLineId is null both throw
        // IllegalArgumentException; a present id is read back, and the parsed args equal args
        // built directly.
        assertThrows(IllegalArgumentException::class.java) { AlbeVexFragmentArgs.fromBundle(Bundle()) }
        val nullId = Bundle().apply { putString("orderLineId", null) }
        assertThrows(IllegalArgumentException::class.java) { AlbeVexFragmentArgs.fromBundle(nullId) }
        val args = AlbeVexFragmentArgs.fromBundle(Bundle().apply { putString("orderLineId", "line-7") })
        assertEquals("line-7", args.orderLineId)
        assertEquals(AlbeVexFragmentArgs("line-7"), args)
    }

    @Test
    fun bidsAreEqualOnlyWithAllFieldsAndDefaultToEuro() {
        val time = Date(1_000L)
        val customer = Customer("c1", "Ann", "Smit")
        // The five-argument constructor leaves out the currency, while the expected record passes
        // "EUR" explicitly, so equality and matching hash codes show that default.
        val bid = BidRecord("b1", "lot1", 40, customer, time)
        val same = BidRecord("b1", "lot1", 40, "EUR", Customer("c1", "Ann", "Smit"), Date(1_000L))
        assertEquals("EUR", bid.currency)
        assertEquals(same, bid)
        assertEquals(same.hashCode(), bid.hashCode())
        // Changing only the amount (40 to 41) or only the currency breaks equality.
        assertNotEquals(bid, BidRecord("b1", "lot1", 41, customer, time))
        assertNotEquals(bid, BidRecord("b1", "lot1", 40, "USD", customer, time))
    }
}
