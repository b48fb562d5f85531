/*
 * Checks that MultiTypeHandler, wrapped around a ConsentSettingsHolder over a StoreImpl, answers
 * tracking consent from the analytics choice kept in a MemoryStore. It also checks that
 * consentSettings gives back what is stored. The test writes through StoreImpl and reads through
 * the handler, so both sides share one store.
 */
package app.handlers

import androidx.datastore.core.DataStore
import app.consent.ConsentSettingsHolder
import consentstore.ConsentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.StoreImpl

/** The consent repository (MultiTypeHandler kind 3) answers from the stored consent choices. */
class ConsentRepositoryTest {
    /** A data store that keeps its value in memory. */
    private class MemoryStore : DataStore<ConsentSettings> {
        /**
         * Starts at the default ConsentSettings, which the first assertion expects to give no
         * tracking consent.
         */
        override val data = MutableStateFlow(ConsentSettings())
        /**
         * Applies transform to the current value, stores the result and returns it, so the next
         * read of data sees the update at once.
         */
        override suspend fun updateData(transform: suspend (t: ConsentSettings) -> ConsentSettings): ConsentSettings =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun trackingConsentFollowsTheStoredAnalyticsChoice() = runBlocking {
        val store = StoreImpl(MemoryStore())
        val repository: ConsentRepository = MultiTypeHandler(ConsentSettingsHolder(store))
        assertFalse(repository.hasTrackingConsent())

        store.updateData { it.copy(analytics = true, marketing = false) }
        assertTrue(repository.hasTrackingConsent())
        // The expected value only matches the copy made on the update line if marketing's default
        // is false.
        assertEquals(ConsentSettings(analytics = true), repository.consentSettings().first())
    }
}
