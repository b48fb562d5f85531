/*
 * Drives HammerStorage over an in-memory settings store whose writes show at once. It checks that
 * the account flag decides the brand answers and the base URL that BaseUrlCoroutine returns. The
 * flag is written straight into the store, and the storage is read after each write.
 */
package app.storage

import androidx.datastore.core.DataStore
import app.analytics2.BaseUrlCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.HammerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HammerStorageTest {
    private class MemoryStore : DataStore<HammerSettings> {
        override val data = MutableStateFlow(HammerSettings())
        override suspend fun updateData(transform: suspend (HammerSettings) -> HammerSettings) =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun theStoredAccountChoicePicksTheBrand() {
        System.clearProperty("backend.url") // another test's server stand-in address, if one ran first
        val store = MemoryStore()
        val storage = HammerStorage(store, CoroutineScope(Dispatchers.Unconfined))
        // Not chosen yet, or chosen false: the main brand and its server.
        assertFalse(storage.isAlternateBrand())
        // With the flag false, isEnabled is false and the main brand's address is returned.
        runBlocking { store.updateData { it.copy(useVavabidAccount = false) } }
        assertFalse(storage.isEnabled())
        assertEquals("https://www.auctions-a.example", BaseUrlCoroutine(storage, null).invokeSuspend(Unit))

        // With the flag true, all three brand checks are true and the second address is returned.
        runBlocking { store.updateData { it.copy(useVavabidAccount = true) } }
        assertTrue(storage.isEnabled() && storage.isDutch() && storage.useDefaultLocale())
        assertEquals("https://www.auctions-b.example", BaseUrlCoroutine(storage, null).invokeSuspend(Unit))
    }
}
