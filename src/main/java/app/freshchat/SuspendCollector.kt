package app.freshchat

import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/**
 * The collector that FlowWithMode hands each value to, by mode. Mode 1 (the lot eligibility
 * check) takes the alarms set and emits whether one is for the tag's lot. No file shows what
 * modes 0 and 2 make of a value, so those throw, naming the mode.
 */
class SuspendCollector(
    private val downstream: FlowCollector<Any?>,
    private val tag: String,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode != 1) throw UnsupportedOperationException("SuspendCollector mode $mode: its work is shown in no file")
        downstream.emit((value as List<*>).any { (it as AlarmEntity).lotId == tag })
    }
}
