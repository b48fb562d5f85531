package app.lotdetail

import androidx.lifecycle.Observer
import app.auction.ui2.AuctionComponentViewData
import app.norbevex.MapAuctionDetailFragment
import app.ui.binding.AuctionBinding
import app.ui.resource.CdnResource
import app.ui.resource.PlainResource
import com.brasario.models.auction.map.MapAuction

/**
 * Shows the map's focused auction in the detail panel and keeps it on the fragment for its click;
 * a null auction (none focused) keeps the panel as it was.
 */
class ViewStateHandler(
    private val fragment: MapAuctionDetailFragment,
    private val binding: AuctionBinding,
) : Observer<MapAuction?> {

    override fun onChanged(value: MapAuction?) {
        fragment.auction = value
        val auction = value ?: return
        // The price is shown as the lists show it, the amount after the euro sign.
        binding.auctionView.setData(AuctionComponentViewData(auction.lotId, CdnResource(auction.image), null,
            PlainResource(auction.title), PlainResource("€" + auction.highestBidAmount), auction.expireTime,
            null, null, false, null, null))
    }
}
