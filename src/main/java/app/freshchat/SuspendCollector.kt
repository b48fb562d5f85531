package app.freshchat

import app.auction.event.CreatedOrderEvent
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/**
 * The collector that FlowWithMode hands each value to, by mode. Mode 1 (the lot eligibility
 * check) takes the alarms set and emits whether one is for the tag's lot; mode 2 (the auction
 * detail's order) the user's order events, and emits the order id of the tag's lot. No file shows
 * what mode 0 makes of a value, so it throws.
 */
class SuspendCollector(
    private val downstream: FlowCollector<Any?>,
    private val tag: String,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> downstream.emit((value as List<*>).any { (it as AlarmEntity).lotId == tag })
            // The user's order events: the id of the order made for the tag's lot.
            2 -> if (value is CreatedOrderEvent && value.lotId == tag) downstream.emit(value.orderId)
            else -> throw UnsupportedOperationException("SuspendCollector mode $mode: its work is shown in no file")
        }
    }
}
