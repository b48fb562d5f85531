/*
 * Drives PartnerInfoViewModel.sendRequest against a java.lang.reflect.Proxy that implements
 * PartnerInfoApiService. After each call the main looper is idled so the posted results are in
 * place. A known creditor number fills partnerInfo, leaves closeEvent unset and ends loading. Any
 * other number makes the proxy throw, which the view model turns into a close event.
 */
package app.partnerinfo

import android.os.Looper
import app.observer.ActionWrapper
import app.progress.LoadingState
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.brasario.models.common.api.HammerObjectResponse
import composite.CompositeDependency
import java.lang.reflect.Proxy
import nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The partner screen loads a partner by creditor number; an unknown one closes the screen. */
@RunWith(RobolectricTestRunner::class)
class PartnerInfoLoadTest {
    /**
     * Every interface method answers the same way and looks only at its first argument: "C-7"
     * returns a response for partner "Acme", and anything else throws IllegalStateException.
     */
    private val api = Proxy.newProxyInstance(PartnerInfoApiService::class.java.classLoader, arrayOf(PartnerInfoApiService::class.java)) { _, _, args ->
        if (args[0] != "C-7") throw IllegalStateException("404 Partner not found")
        HammerObjectResponse(PartnerInfoResponse("123", "info@acme.example", "Main St 1", "+3110", null, "C-7", "Acme", "Ann", null,
            null, null, null, null))
    } as PartnerInfoApiService

    @Test
    fun loadsThePartnerOrCloses() {
        val loading = LoadingState()
        val viewModel = PartnerInfoViewModel(CompositeDependency(api, null), loading)

        viewModel.sendRequest("C-7")
        // Runs the work queued on the main thread, so the LiveData values are set before they are
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Acme", viewModel.partnerInfo.value?.name)
        assertNull(viewModel.closeEvent.value)
        assertFalse(loading.value)

        viewModel.sendRequest("C-404")
        shadowOf(Looper.getMainLooper()).idle()
        // The close event is an ActionWrapper that carries Unit, so the assertion checks its
        // content rather than the wrapper alone.
        assertTrue((viewModel.closeEvent.value as ActionWrapper<*>).content == Unit)
    }
}
