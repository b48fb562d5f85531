/*
 * Maps an AuctionResponse through LotSummaryMapper.toSummary and checks the resulting card. Ids,
 * highest bid, image URL and category come straight from the response. The auction type depends on
 * the product's isNew flag, the two boolean arguments and the integer mask. The response builder
 * varies only isNew and the category tree.
 */
package app.auction.mapper

import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.Images
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class LotSummaryMapperTest {
    private fun response(isNew: Boolean?, tree: CategoryTree?) = AuctionResponse(
        lotId = "l1",
        productId = "p1",
        product = Product(
            erpProductId = "e1",
            productId = "p1",
            title = "Bike",
            images = listOf(Images(altText = "front", variants = mapOf("s" to Images.Image("https://cdn/s.jpg", 10, 20)))),
            isNew = isNew,
            allowDirectBuy = null,
            supplier = Product.Supplier("s1", "Shop"),
        ),
        tsExpires = Date(5_000L),
        url = "/bike",
        highestBidAmount = 12,
        categoryTree = tree,
    )

    @Test
    fun aListLotBecomesAnAuctionCardWithItsChildCategoryName() {
        // The root category is "c1" (Sport) and has one child, "c2" (Bikes).
        val tree = CategoryTree(listOf(CategoryTree.ChildCategoriesItem("c2", "bikes", "Bikes")), "c1", "sport", "Sport")
        val auction = LotSummaryMapper.toSummary(response(null, tree), false, true, 0)

        assertEquals("l1", auction.lotId)
        assertEquals("e1", auction.erpProductId)
        assertEquals(12, auction.highestBidAmount)
        assertEquals("https://cdn/s.jpg", (auction.images.single() as com.brasario.models.common.CdnImage).largestVariantUrl)
        // The name is taken from the child while the id is taken from the root.
        assertEquals("Bikes", auction.categoryName)
        assertEquals("c1", auction.categoryId)
        // With isNew unset, flags false and true, and mask 0, the type is DIRECT_BUY.
        assertEquals(AuctionType.DIRECT_BUY, auction.type)
        // allowDirectBuy follows the product's own flag, which is unset here.
        assertFalse(auction.directBuyEnabled)
    }

    @Test
    fun theTypeFollowsTheFirstSalesFlagThatHoldsAndTheMaskTurnsFlagsOff() {
        // isNew true with the first flag false gives NEW; with the first flag true it gives GTC
        // instead.
        assertEquals(AuctionType.NEW, LotSummaryMapper.toSummary(response(true, null), false, true, 0).type)
        assertEquals(AuctionType.GTC, LotSummaryMapper.toSummary(response(true, null), true, true, 0).type)
        // Mask 3 turns the flags off, leaving AUCTION even though both flags are true.
        assertEquals(AuctionType.AUCTION, LotSummaryMapper.toSummary(response(false, null), true, true, 3).type)

        // Without a category tree the name falls back to nothing rather than failing.
        val plain = LotSummaryMapper.toSummary(response(false, null), false, false, 0)
        assertNull(plain.categoryName)
        assertNull(plain.categoryId)
    }
}
