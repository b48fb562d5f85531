package flow

import alarm2.AlarmRepository
import kotlinx.coroutines.flow.Flow
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/** The alarms that are set, as the boot receiver reschedules them. */
fun AlarmRepository.emitAlarmsFlow(): Flow<List<AlarmEntity>> = observeAlarms()
