/*
 * Invoked as a suspend function, reads the stored settings once and returns their server time
 * offset.
 */
package storage

import app.storage.HammerStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Reads the stored server time offset (HammerSettings.serverTimeOffset, in milliseconds). */
class StorageOffsetLoader(
    private val storage: HammerStorage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Long {
    /**
     * first() takes the current settings, then stops collecting.
     */
    override suspend fun invoke(scope: CoroutineScope): Long = storage.store.data.first().serverTimeOffset
}
