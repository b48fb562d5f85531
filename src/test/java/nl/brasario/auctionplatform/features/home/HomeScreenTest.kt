package nl.brasario.auctionplatform.features.home

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.await
import testsupport.presetSettings
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.useWebView

/** The home screen as a guest sees it from the server stand-in's page. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun tappingTheImageBannerOpensItsLink() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        // The stand-in's image banner links to a category page.
        val banner = await { main.findViewById<View>(R.id.image)?.takeIf { it.isShown } }!!
        tap(banner)
        val opened = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getParcelableExtra<android.os.Parcelable>("deeplink") is CategoryPathDeeplink)
    }
}
