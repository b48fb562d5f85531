/*
 * Shows the consent dialog in a FragmentActivity, with its view model built here and placed in the
 * fragment's ViewModelStore when the fragment attaches. Consent settings are kept in an in-memory
 * DataStore. choose clicks one of the two buttons, then polls until the view model emits an event
 * and returns the stored settings. Each call builds its own store, view model and activity, so two
 * choices in one test share no settings.
 */
package consent

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.binding.MessageItemBinding
import databinding.TestBinders
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.consent.presentation.ConsentDialog
import org.robolectric.Robolectric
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

/** The consent dialog shows its message; confirm stores every consent, settings only the required one; both close it. */
@RunWith(RobolectricTestRunner::class)
class ConsentChoiceTest {
    /**
     * In-memory DataStore: updateData applies the transform to the current value and publishes the
     * result through the state flow.
     */
    private class MemoryStore : DataStore<ConsentSettings> {
        override val data = MutableStateFlow(ConsentSettings())
        override suspend fun updateData(transform: suspend (t: ConsentSettings) -> ConsentSettings): ConsentSettings =
            transform(data.value).also { data.value = it }
    }

    /**
     * One instance shared across choices, so its third-party sharing flag can be read after a
     * choice.
     */
    private val adjust = AdjustInstance()

    private fun choose(confirm: Boolean): ConsentSettings {
        val store = MemoryStore()
        val handler = MultiTypeHandler(ConsentSettingsHolder(StoreImpl(store)))
        val viewModel = ConsentViewModel(CompositeDependency(handler, handler), TaggedLogger("ConsentViewModel"), AuctionStreamSource(Any()),
            AutopilotController(UAirship.i()), TaggedHolder(AdjustSetup(adjust)), UiEventChannel(), Navigator())
        // The dialog's layout is bound under this layout key with this binder, registered before
        // the dialog inflates.
        TestBinders.register(R.layout.dialog, "layout/dialog_consent_0") { MessageItemBinding(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Called for each fragment as it attaches; false limits it to fragments of this manager,
        // not their children.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // The key matches ViewModelProvider's default key for the class, so the dialog
                // gets this instance instead of creating its own.
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ConsentViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        val dialog = ConsentDialog()
        // showNow commits immediately, so the dialog's view exists once the looper has run.
        dialog.showNow(activity.supportFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = androidx.databinding.DataBindingUtil.getBinding<MessageItemBinding>(dialog.requireView())!!
        assertEquals(activity.getString(R.string.consent_dialog_body), binding.messageView.text.toString())
        // The settings button ignores clicks in the first 750 ms of uptime (its debounce).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        (if (confirm) binding.confirmButton else binding.btnSettings).performClick()
        // Airship's autopilot is switched on a background thread; events fires once the choice is applied.
        repeat(200) {
            // Up to 200 rounds with 10 ms sleeps give the background work about two seconds.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.events.value != null) {
                // By the time the event fires, the dialog is either being removed or already gone.
                assertTrue(dialog.isRemoving || !dialog.isAdded)
                // Returns the settings as stored after the choice.
                return store.data.value
            }
            Thread.sleep(10)
        }
        // Reached only if no event arrived in any round.
        throw AssertionError("the choice was not applied")
    }

    @Test
    fun confirmGivesEveryConsentAndSettingsOnlyTheRequiredOne() {
        // Confirm turns on all five consents.
        assertEquals(ConsentSettings(required = true, functional = true, analytics = true, marketing = true, socialMedia = true), choose(true))
        val read = choose(false)
        // Settings leaves only required on; every other field keeps its default from
        // ConsentSettings().
        assertEquals(ConsentSettings(required = true), read)
    }

    @Test
    fun settingsWithoutAnalyticsConsentSharesNothingWithThirdParties() {
        choose(false)
        // After the settings choice, the shared instance has third-party sharing disabled.
        assertEquals(false, adjust.thirdPartySharing.isEnabled)
    }
}
