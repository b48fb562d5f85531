package nl.brasario.auctionplatform

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl

/**
 * The start: the application's component injects the launcher activity, whose splash (its view model from the graph)
 * routes a returning user (language chosen, consent given) to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    @Test
    fun theSplashRoutesAReturningUserToTheMainScreen() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }

        Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
