package store

import androidx.datastore.core.DataStore
import com.brasario.models.user.alarm.AlarmSettings

/** The stored alarm settings: update replaces them with what transform makes of the current ones. */
class AlarmStore(private val dataStore: DataStore<AlarmSettings>) {
    suspend fun update(transform: suspend (AlarmSettings) -> AlarmSettings): AlarmSettings =
        dataStore.updateData(transform)
}
