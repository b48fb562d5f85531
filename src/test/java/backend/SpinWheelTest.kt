/*
 * Checks the spin-wheel path from the achievements screen through to the game screen, with the
 * server's store setting up the customer's points before the app starts. The bid and closing go
 * straight to the store, so no HTTP round trip is needed before the main activity opens.
 */
package backend

import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation.SpinWheelDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.tap
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import testsupport.views

/** A customer with the points for a spin opens the wheel from the scorecard: it turns to "spin now", which opens the game. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun theWheelTurnsToASpinThatOpensTheGame() {
        useWebView()
        // presetSettings and registerAnn take this component, so settings and Ann's account are in
        // place before startMain.
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        registerAnn(component)
        // A won auction: 10 points for the first bid and 50 for the first win, where a spin costs 50.
        server.store.placeBid(server.store.userByEmail("ann@example.org"), server.store.running()[0].id, 10)
        // Asks the store to close the lots due by a moment an hour ahead, which turns Ann's bid
        // into the won auction.
        server.store.closeDue(System.currentTimeMillis() + 3_600_000)
        val main = startMain(app)
        val navigation = NavigationHost.findNavController(main)
        navigation.navigate(R.id.action_global_achievements)

        // Waits until a visible Button with this exact text exists anywhere in the window. The !!
        // fails the test if it never appears.
        tap(await { views(main.window.decorView).firstOrNull { it is Button && it.isShown && it.text == "Spin the wheel" } }!!)
        val dialog = await { shown<SpinWheelDialog>(main) }!!
        val wheel = dialog.binding.spinWheel.binding
        assertNotNull(await { wheel.textLabel.text.takeIf { it == "Spin the wheel" } })

        // A click on the wheel's trailing view, not the whole dialog, is what leads on to the game
        // destination.
        wheel.trailingView.performClick()
        assertEquals(R.id.game_fragment, await { navigation.currentDestination?.id?.takeIf { it == R.id.game_fragment } })
    }
}
