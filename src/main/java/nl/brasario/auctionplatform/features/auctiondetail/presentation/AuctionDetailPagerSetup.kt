package nl.brasario.auctionplatform.features.auctiondetail.presentation

import app.auctiondetail.ui.AuctionDetailPagerAdapter
import com.brasario.models.auction.AuctionMini
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod

/**
 * Fills the detail pager from the navigation arguments: one page, of [lookupAuction] when the
 * tapped list gave it, else of the ids.
 */
fun AuctionDetailPagerAdapter.setup(
    erpProductId: String,
    supplierId: String?,
    productId: String?,
    lookupAuction: AuctionMini?,
    salesMethod: SalesMethod,
) {
    pendingLookup = lookupAuction
    setAuction(erpProductId, productId, supplierId, lookupAuction, salesMethod)
}
