package app.gamification

import android.os.Looper
import android.webkit.WebView
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation.QualifioGameFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.useWebView

/** The game screen loads the game's page of the app's site in its web view, with scripts and storage on. */
@RunWith(RobolectricTestRunner::class)
class QualifioGameScreenTest {
    @After
    fun clear() {
        System.clearProperty("backend.url")
    }

    @Test
    fun theScreenLoadsTheGamePage() {
        System.setProperty("backend.url", "http://127.0.0.1:9/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:9")
        useWebView()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val game = QualifioGameFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, game).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = game.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1:9/game", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
        assertEquals(main.getString(R.string.gamification_qualifio_game_title),
            game.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar).title)
    }
}
