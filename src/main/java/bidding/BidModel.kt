package bidding

import androidx.lifecycle.a0_2
import java.text.NumberFormat
import java.util.Locale

/**
 * The inline bid's state: the selected bid and its text in the bid locale, whether it may go down
 * (it stays above the highest bid), and the callbacks told of a changed and of a submitted bid.
 */
class BidModel {
    lateinit var locale: Locale
    lateinit var bidLiveData: a0_2<String>
    lateinit var canDecrease: a0_2<Boolean>
    var onBidSubmitted: (Int) -> Unit = {}
    var onSelectedBidChanged: (Int) -> Unit = {}
    var currentHighestBid = 0
    var currentlySelectedBid = 0
        private set

    fun setBidAmount(amount: Int) {
        currentlySelectedBid = amount
        bidLiveData.k(NumberFormat.getIntegerInstance(locale).format(amount))
        canDecrease.k(amount - 1 > currentHighestBid)
        onSelectedBidChanged(amount)
    }
}
