/*
 * Drives the consent details dialog under Robolectric against an in-memory DataStore. It checks
 * that the switches start from the stored ConsentSettings and that the positive button writes the
 * edited settings back. open builds a ConsentViewModel over the store, registers it in a parent
 * fragment's ViewModelStore, shows the dialog as that parent's child and returns the dialog's data
 * binding. Loading and saving finish asynchronously, so each test polls with idleUntil before it
 * asserts: first for the initial switch state, then for the required flag that the save sets.
 */
package app.consent2

import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adjust.AdjustSetup
import app.consent.ConsentSettingsHolder
import app.handlers.MultiTypeHandler
import app.messaging.TaggedHolder
import app.time.ServerTimeSource
import app.ui.binding.ConsentFragmentBinding
import com.adjust.sdk.AdjustInstance
import com.brasario.components.ui.consentswitch.ConsentSwitchComponent
import com.urbanairship.UAirship
import composite.CompositeDependency
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.features.consent.details.ConsentDetailsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solroria.AutopilotController
import storage.StoreImpl
import stream.AuctionStreamSource

/**
 * The consent details dialog shows each stored consent on its switch; the switches change the edits, and save stores
 * them with the required consent and the server's time, then closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentDetailsDialogTest {
    /**
     * updateData applies the transform to the current value and publishes the result, so a
     * finished save shows up at once in data.value.
     */
    private class MemoryStore(value: ConsentSettings) : DataStore<ConsentSettings> {
        override val data = MutableStateFlow(value)
        override suspend fun updateData(transform: suspend (t: ConsentSettings) -> ConsentSettings): ConsentSettings =
            transform(data.value).also { data.value = it }
    }

    /**
     * Reaches the SwitchCompat inside a consent switch component, whose checked state and click
     * the tests use.
     */
    private fun ConsentSwitchComponent.switch() = findViewById<SwitchCompat>(R.id.switchView)

    /**
     * Alternates draining the main looper with 10 ms sleeps until done() holds, and gives up after
     * 300 rounds, about three seconds; the sleeps let work on other threads progress between
     * drains.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun open(store: MemoryStore): ConsentFragmentBinding {
        val handler = MultiTypeHandler(ConsentSettingsHolder(StoreImpl(store)))
        // The server time source is fixed at Date(1_000L), so the saved receiveDate can be
        // compared exactly.
        val viewModel = ConsentViewModel(CompositeDependency(handler, handler), AuctionStreamSource(Any()), AutopilotController(UAirship.i()),
            TaggedHolder(AdjustSetup(AdjustInstance())), object : ServerTimeSource { override fun getServerTime() = Date(1_000L) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog shares its parent's view model.
        val parent = Fragment()
        // commitNow attaches the parent at once, so its view model store and child fragment
        // manager are usable on the next lines.
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        // The key is the one ViewModelProvider uses by default for a class, its default-key prefix
        // plus the canonical name, so a default lookup of ConsentViewModel from the parent's store
        // finds this instance instead of creating one.
        parent.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ConsentViewModel::class.java.canonicalName, viewModel)
        val dialog = ConsentDetailsDialog()
        dialog.showNow(parent.childFragmentManager, "details")
        // getBinding returns the binding already bound to the dialog's root view; !! turns a
        // missing binding into an immediate failure.
        return androidx.databinding.DataBindingUtil.getBinding<ConsentFragmentBinding>(dialog.requireView())!!
    }

    @Test
    fun theEssentialSwitchLeavesTheFunctionalConsentAsItIs() {
        val store = MemoryStore(ConsentSettings(functional = true))
        val binding = open(store)
        // The test waits until the essential switch shows as checked before it clicks it.
        idleUntil { binding.header.essentialSwitch.switch().isChecked }
        binding.header.essentialSwitch.switch().performClick()
        binding.positiveButton.performClick()
        // Waits until the stored settings have required set, which happens once the save has gone
        // through.
        idleUntil { store.data.value.required }
        // Clicking the essential switch and saving still leaves functional true.
        assertTrue(store.data.value.functional)
    }

    @Test
    fun switchesShowTheStoredConsentsAndSaveStoresTheEdits() {
        val store = MemoryStore(ConsentSettings(functional = true))
        val binding = open(store)
        val dialog = androidx.fragment.app.FragmentManager.findFragment<ConsentDetailsDialog>(binding.root)
        val header = binding.header
        idleUntil { header.functionalSwitch.switch().isChecked }
        assertTrue(header.essentialSwitch.switch().isChecked)
        assertFalse(header.analyticsSwitch.switch().isChecked)
        assertFalse(header.personalizationSwitch.switch().isChecked)

        // Analytics and personalization start unchecked, and one click turns each of them on.
        header.analyticsSwitch.switch().performClick()
        header.personalizationSwitch.switch().performClick()
        binding.positiveButton.performClick()
        idleUntil { store.data.value.required }
        // The personalization switch's edit ends up in the marketing field; required comes from
        // the save and receiveDate from the fixed server time.
        assertEquals(ConsentSettings(required = true, functional = true, analytics = true, marketing = true, receiveDate = Date(1_000L)),
            store.data.value)
        // After the save the dialog is either being removed or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
