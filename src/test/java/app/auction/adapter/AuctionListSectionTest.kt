/*
 * Fills the home list's section holder with auctions and reads each section's rows back by
 * position. The holder is built with callbacks tied to a fresh HomeFragment that is never shown;
 * the tests only read rows and never invoke those callbacks. JUnit creates a new instance of the
 * class for each test, and with it a new section holder, so the two tests share no state.
 */
package app.auction.adapter

import app.auction.dispatch.AuctionBiActionLambda
import app.auction.mapper.Auction
import app.auction.mapper.AuctionType
import app.auction.mapper.AuctionProduct
import app.home2.HomeAuctionOpener
import app.home2.HomeSetupLambda
import app.home2.HomeStateObserver
import app.home2.HomeViewModel
import app.ui.resource.AppResource
import java.util.Date
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home list's sections: a list section is its header and cards, or nothing; a fixed-title section keeps its title. */
@RunWith(RobolectricTestRunner::class)
class AuctionListSectionTest {
    private val fragment = HomeFragment()
    private val section = AuctionListSection(
        HomeAuctionOpener(fragment, 0),
        AuctionBiActionLambda(2, null, HomeViewModel::class.java, "setFavorite", "", 0, 5),
        HomeStateObserver(fragment, 4), HomeStateObserver(fragment, 5), HomeStateObserver(fragment, 3),
        HomeAuctionOpener(fragment, 1), HomeSetupLambda(fragment, 0),
    )

    /**
     * Only lotId varies; the title, product ids and URL are derived from it, and the tests assert
     * on the lot id alone.
     */
    private fun auction(lotId: String) = Auction(
        lotId, "Bike $lotId", emptyList<Any>(), null, "erp-$lotId", "product-$lotId", 10,
        Date(1_000_000L), "/lot/$lotId", AuctionType.AUCTION, false, AuctionProduct(), false, emptyList<Any>(),
        false, null, "Sport", "c1",
    )

    /**
     * Reads the rows through getItem for every index below itemCount, in order.
     */
    private fun rows(group: sections.ItemSection) = List(group.itemCount) { group.getItem(it) }

    @Test
    fun aListSectionIsItsHeaderAndACardPerAuctionAndNothingWhenEmpty() {
        section.updateAuctions(section.bestsellersSection, listOf(auction("1"), auction("2")), AppResource(R.string.home_section_bestsellers))
        val rows = rows(section.bestsellersSection)
        // Two auctions give a header followed by one card per auction, in the order given.
        assertEquals(listOf(HeaderItem::class, LocationAuctionItem::class, LocationAuctionItem::class), rows.map { it::class })
        // The header title is the AppResource passed to updateAuctions.
        assertEquals(R.string.home_section_bestsellers, ((rows[0] as HeaderItem).title as AppResource).resId)
        assertEquals(listOf("1", "2"), rows.drop(1).map { (it as LocationAuctionItem).auction.auction.lotId })

        section.updateAuctions(section.bestsellersSection, emptyList<Auction>(), AppResource(R.string.home_section_bestsellers))
        // An empty list removes the header as well as the cards.
        assertEquals(0, section.bestsellersSection.itemCount)
    }

    @Test
    fun aFixedTitleSectionKeepsItsTitleAboveNewCardsAndHidesWhenEmpty() {
        section.topFiveSection.update(listOf(LocationAuctionItem(auction("5"), section.onAuctionClick, section.onFavoriteClick, false)))
        val rows = rows(section.topFiveSection)
        assertEquals(listOf(HeaderItem::class, LocationAuctionItem::class), rows.map { it::class })
        // This section's title comes from the section itself, since update takes only the cards.
        assertEquals(R.string.home_section_top_5, ((rows[0] as HeaderItem).title as AppResource).resId)

        section.topFiveSection.update(emptyList())
        assertEquals(0, section.topFiveSection.itemCount)
    }
}
