package app.updatetime

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.state.ScopedState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.useWebView

/**
 * Screens the main graph opens for the app's own events: the update-time screen on a failed TLS handshake, the
 * login (the account screen) for the favourite failures' two actions.
 */
@RunWith(RobolectricTestRunner::class)
class MainGraphEntriesTest {
    private fun main(): MainActivity {
        System.setProperty("backend.socketUrl", "http://127.0.0.1:9")
        useWebView()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val component get() = ApplicationProvider.getApplicationContext<AuctionPlatformApp>().generatedComponent() as AppComponent

    @Test
    fun aFailedHandshakeOpensTheUpdateTimeScreen() {
        val main = main()
        // What the REST client's SslErrorInterceptor tells on a failed handshake.
        @Suppress("UNCHECKED_CAST")
        val errors = (component.sessionStateProvider.get() as ScopedState).state as MutableSharedFlow<Any?>
        runBlocking { errors.emit(Unit) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.update_time, MainActivity.navigatorOf(main).currentDestination!!.id)

        // The screen's retry fails the same way while the clock is off: it stays the one update-time screen.
        runBlocking { errors.emit(Unit) }
        shadowOf(Looper.getMainLooper()).idle()
        MainActivity.navigatorOf(main).popBackStack()
        assertNotEquals(R.id.update_time, MainActivity.navigatorOf(main).currentDestination!!.id)
    }

    @Test
    fun theFavouriteFailuresActionsLeadToTheLogin() {
        val graph = MainActivity.navigatorOf(main()).graph
        // ErrorMessageAction and the other favourite-failure lambdas send these two actions.
        assertEquals(R.id.account_fragment, graph.getAction(2131361886)!!.destinationId)
        assertEquals(R.id.account_fragment, graph.getAction(2131361900)!!.destinationId)
    }
}
