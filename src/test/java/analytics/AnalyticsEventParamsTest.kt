/*
 * Checks the parameter maps that analytics events build, using one shared product for tags and
 * names. It covers a placed bid's keys and their order, a detail screen view's type, direct-buy
 * flag and joined tags, and the defaults of error and login events.
 */
package analytics

import analytics.events.ErrorEvent
import analytics.events.LoginEvent
import analytics.events.LoginType
import analytics.events.PlaceBidEvent
import analytics2.AuctionDetailScreenView
import app.auction.mapper.AuctionProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The params that analytics events send, built by the events' own constructors and getData. */
class AnalyticsEventParamsTest {

    private val product = AuctionProduct(id = "p1", name = "Lamp", brandName = "Brand", allCategoriesNames = "Big sale", allSubCategoriesNames = "New")

    @Test
    fun placeBidParamsKeepOrderAndAddSourceOnlyWhenGiven() {
        // Judging by the assertions, the last two arguments are the source and the direct-buy
        // flag, and true shows as the string "1".
        val withSource = PlaceBidEvent(25, product, "b1", "lot1", "quick_bid", true)
        // Comparing the key list rather than a set checks the insertion order, with the source
        // last.
        assertEquals(
            listOf("bid_id", "bid_value", "auction_type", "auction_direct_buy", "auction_id", "product", "bid_placed_source"),
            withSource.params.keys.toList()
        )
        assertEquals("1", withSource.params["auction_direct_buy"])
        assertEquals("quick_bid", withSource.params["bid_placed_source"])
        // The product goes in as a one-element list holding its own toParams map.
        assertEquals(listOf(product.toParams()), withSource.params["product"])

        val withoutSource = PlaceBidEvent(25, product, "b1", "lot1", null, false)
        // A null source leaves the key out rather than storing null.
        assertFalse(withoutSource.params.containsKey("bid_placed_source"))
        assertEquals("0", withoutSource.params["auction_direct_buy"])
    }

    @Test
    fun screenViewJoinsTagsAndMapsDirectBuy() {
        val view = AuctionDetailScreenView("lot1", "1", true, "2026-01-01", "60", "2026-01-02", "/lot/1", product)
        val data = view.getData()
        assertEquals("directdeal", data["auction_type"])
        assertEquals("1", data["auction_directbuy"])
        val productEntry = (data["product"] as List<*>).single() as Map<*, *>
        // The tag entry joins the first and second category names with an underscore, and the
        // space in "Big sale" becomes a hyphen.
        assertEquals("Big-sale_New", productEntry["product_tag1_tag2"])
        assertEquals("Big sale", productEntry["product_tag1"])
        assertEquals("Lamp", productEntry["product_name"])

        val untagged = AuctionDetailScreenView("lot1", null, false, null, "60", null, "/lot/1", AuctionProduct(id = "p2"))
        val untaggedEntry = (untagged.getData()["product"] as List<*>).single() as Map<*, *>
        // With no categories the joined tag is just the underscore, and false gives the "normal"
        // auction type.
        assertEquals("_", untaggedEntry["product_tag1_tag2"])
        assertEquals("normal", untagged.getData()["auction_type"])
    }

    @Test
    fun errorAndLoginEventsFillTheirFields() {
        val error = ErrorEvent("login", null)
        // A null error still yields both error fields, as empty strings rather than absent keys.
        assertEquals(mapOf("form_name" to "login", "error_msg" to "", "error_code" to ""), error.getData())
        assertEquals("google", LoginEvent(LoginType.GOOGLE).params["login_type"])
    }
}
