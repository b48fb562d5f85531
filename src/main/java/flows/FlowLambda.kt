package flows

import com.brasario.models.user.alarm.AlarmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each value of its source by kind: kind 2 (the notification screen's alarm switch)
 * gives the stored alarm settings' automaticAlarmEnabled. No file builds another kind.
 */
class FlowLambda(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                2 -> collector.emit((value as AlarmSettings).automaticAlarmEnabled)
                else -> throw IllegalStateException("kind $kind")
            }
        }
    }
}
