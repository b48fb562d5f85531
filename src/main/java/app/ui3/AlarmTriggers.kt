package app.ui3

import alarm2.AuctionAlarmScheduler
import kotlinx.coroutines.flow.Flow

/** The alarms set, as they change: what tells whether a lot has an alarm. */
fun AuctionAlarmScheduler.triggersFor(): Flow<Any?> = alarmStore.observeAlarms()
