package nl.brasario.auctionplatform.features.bids.presentation

/** The bids toggle's listener: one callback for each of its three states. */
interface BidToggleClick {
    fun onLiveClick()
    fun onPreviewClick()
    fun onPastClick()
}
