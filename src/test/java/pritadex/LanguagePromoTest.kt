/*
 * Drives the language promo's view model with settings held in memory and reads the dialog state
 * it publishes after a language is picked.
 */
package pritadex

import Wc.E_2
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.lifecycle.u0_2
import app.observer.ActionWrapper
import app.storage.HammerStorage
import com.google.android.gms.internal.measurement.J1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import nl.brasario.auctionplatform.features.pritadex.presentation.DialogState
import nl.brasario.auctionplatform.settings.model.HammerSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stream.AuctionStreamSource

/** The language promo: the brand's own language closes it, the other one opens the language-and-region screen. */
@RunWith(RobolectricTestRunner::class)
class LanguagePromoTest {
    /**
     * Keeps the settings in a state flow, so the storage reads whatever the last update wrote; an
     * update applies the transform to the current value and publishes the result.
     */
    private class MemoryStore(settings: HammerSettings) : DataStore<HammerSettings> {
        override val data = MutableStateFlow(settings)
        override suspend fun updateData(transform: suspend (HammerSettings) -> HammerSettings) =
            transform(data.value).also { data.value = it }
    }

    private fun pick(frenchBrand: Boolean, language: Language): Any? {
        val storage = HammerStorage(MemoryStore(HammerSettings(useVavabidAccount = frenchBrand)), CoroutineScope(Dispatchers.Unconfined))
        val viewModel = PritaDexViewModel(AuctionStreamSource(AuctionStreamSource(storage)), J1_2())
        // As the dialog's language buttons launch it.
        E_2.w(u0_2.n(viewModel), null, 0, OptionStateCoroutine(viewModel, language, null), 3)
        // Runs the work queued on the main looper so the launched pick has finished before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The published state is an ActionWrapper; its content is the DialogState that the test
        // compares.
        return (viewModel.promoState.value as ActionWrapper<*>).content
    }

    @Test
    fun pickingALanguageClosesOrOpensTheSwitch() {
        // Worked cases: flag false with DUTCH gives Dismissed, false with FRENCH gives
        // OpenLanguage, and true with FRENCH gives Dismissed.
        assertEquals(DialogState.Dismissed, pick(frenchBrand = false, language = Language.DUTCH))
        assertEquals(DialogState.OpenLanguage, pick(frenchBrand = false, language = Language.FRENCH))
        assertEquals(DialogState.Dismissed, pick(frenchBrand = true, language = Language.FRENCH))
    }
}
