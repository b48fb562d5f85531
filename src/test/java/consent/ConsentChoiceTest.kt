package consent

import android.os.Looper
import androidx.datastore.core.DataStore
import app.adjust.AdjustSetup
import app.consent.ConsentSettingsHolder
import app.handlers.MultiTypeHandler
import app.messaging.TaggedHolder
import com.adjust.sdk.AdjustInstance
import com.urbanairship.UAirship
import composite.CompositeDependency
import events.UiEventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Navigator
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solroria.AutopilotController
import solroria.TaggedLogger
import storage.StoreImpl
import stream.AuctionStreamSource

/** The consent dialog's buttons: confirm stores every consent, settings only the required one. */
@RunWith(RobolectricTestRunner::class)
class ConsentChoiceTest {
    private class MemoryStore : DataStore<ConsentSettings> {
        override val data = MutableStateFlow(ConsentSettings())
        override suspend fun updateData(transform: suspend (t: ConsentSettings) -> ConsentSettings): ConsentSettings =
            transform(data.value).also { data.value = it }
    }

    private fun choose(confirm: Boolean): ConsentSettings {
        val store = MemoryStore()
        val handler = MultiTypeHandler(ConsentSettingsHolder(StoreImpl(store)))
        val viewModel = ConsentViewModel(CompositeDependency(handler, handler), TaggedLogger("ConsentViewModel"), AuctionStreamSource(Any()),
            AutopilotController(UAirship.i()), TaggedHolder(AdjustSetup(AdjustInstance())), UiEventChannel(), Navigator())
        if (confirm) viewModel.savePreferences() else viewModel.setWarningConsentRead()
        // Airship's autopilot is switched on a background thread; the dialog closes on events.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.events.value != null) return store.data.value
            Thread.sleep(10)
        }
        throw AssertionError("the choice was not applied")
    }

    @Test
    fun confirmGivesEveryConsentAndSettingsOnlyTheRequiredOne() {
        assertEquals(ConsentSettings(required = true, functional = true, analytics = true, marketing = true, socialMedia = true), choose(true))
        val read = choose(false)
        assertTrue(read.required)
        assertEquals(ConsentSettings(required = true), read)
    }
}
