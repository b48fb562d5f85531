/*
 * Invoked as a suspend function, stores offset in the settings and keeps their other fields.
 */
package storage

import app.storage.HammerStorage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores a new server time offset (HammerSettings.serverTimeOffset, in milliseconds). */
class StorageSyncTask(
    private val storage: HammerStorage,
    private val offset: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // updateData copies the current settings with offset and suspends until they are written.
        storage.store.updateData { it.copy(serverTimeOffset = offset) }
    }
}
