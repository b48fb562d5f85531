package app.gamification

import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation.QualifioGameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.await
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/** The game screen, where a spin's claim leads, loads the game's page of the app's site with scripts and storage on, and its spinner goes when the page is loaded. */
@RunWith(RobolectricTestRunner::class)
class QualifioGameScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theScreenLoadsTheGamePage() {
        useWebView()
        val main = startMain(ApplicationProvider.getApplicationContext<AuctionPlatformApp>())
        NavigationHost.findNavController(main).navigate(R.id.game_fragment)
        val game = await { shown<QualifioGameFragment>(main) }!!.requireView()
        val webView = game.findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1:${server.restPort()}/game", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
        // The web engine tells the screen's client that the page is loaded (Robolectric's web view loads nothing).
        val progress = game.findViewById<View>(R.id.loading_progress)
        assertTrue(progress.isVisible)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertFalse(progress.isVisible)
        assertEquals(main.getString(R.string.gamification_qualifio_game_title),
            game.findViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar).title)
    }
}
