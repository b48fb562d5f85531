package bidding

import androidx.lifecycle.a0_2
import app.ui.resource.PlainResource
import counter.CounterViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * The inline bid's state, the model its counter binding shows: the selected bid (the counter's
 * value) and its text in the bid locale, whether it may go down (it stays above the highest bid),
 * and the callbacks told of a changed and of a submitted bid (the counter's change and confirm).
 */
class BidModel : CounterViewModel() {
    lateinit var locale: Locale
    lateinit var bidLiveData: a0_2<String>
    lateinit var canDecrease: a0_2<Boolean>
    var onBidSubmitted: (Int) -> Unit = {}
    var onSelectedBidChanged: (Int) -> Unit = {}
    var currentHighestBid = 0
    val currentlySelectedBid get() = value

    init {
        onChange = Cb.k<Any?, Any?> { onSelectedBidChanged(it as Int) }
        onConfirm = Cb.k<Any?, Any?> { onBidSubmitted(it as Int) }
    }

    /** A counter step sets the bid as [setBidAmount] does, whose change the counter then tells. */
    override fun setValue(value: Int) {
        this.value = value
        val text = NumberFormat.getIntegerInstance(locale).format(value)
        bidLiveData.k(text)
        valueData.k(PlainResource(text))
        canDecrease.k(value - 1 > currentHighestBid)
        enabledData.k(value - 1 > currentHighestBid)
    }

    fun setBidAmount(amount: Int) {
        setValue(amount)
        onSelectedBidChanged(amount)
    }
}
