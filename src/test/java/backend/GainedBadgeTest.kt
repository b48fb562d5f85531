package backend

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/** A customer's first bid gains a badge: the server tells the customer's gamification room, the main screen opens the badge's dialog and shows the reward. */
@RunWith(RobolectricTestRunner::class)
class GainedBadgeTest {
    private val server = startServer()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun aFirstBidOpensTheBadgeDialogAndTheReward() {
        // Frames follow the looper's clock, so the reward's five-second animation doesn't end within one idle.
        ShadowChoreographer.setPaused(true)
        useWebView()
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        // The room is joined once the customer and the feature settings are in; the socket connects as the app is in
        // the foreground (the process lifecycle: a process-wide singleton that in a test run follows the first test's application).
        val socket = component.auctionSocketProvider.get() as app.socket.AuctionSocket
        await { socket.roomListeners.keys.firstOrNull { "$it".startsWith("/gamification/") } }
        socket.socket.connect()
        await<Unit> { Thread.sleep(100).takeIf { false } }
        val customer = server.store.userByEmail("ann@example.org")
        server.store.placeBid(customer, server.store.running()[0].id, 10)

        assertNotNull(await { main.findViewById<View>(R.id.reward).takeIf { it.visibility == View.VISIBLE } })
        assertEquals(R.id.achievement_dialog, await { NavigationHost.findNavController(main).currentDestination?.id?.takeIf { it == R.id.achievement_dialog } })
    }
}
