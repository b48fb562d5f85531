package nl.brasario.auctionplatform

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import app.auction.adapter.HeaderItem
import app.ui.resource.AppResource
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.net.URL

/**
 * The start: the application's component injects the launcher activity, whose splash (its view model from the graph)
 * routes a returning user (language chosen, consent given) to the main screen,
 * whose home list shows the sections of the server stand-in's home page in its order.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /** Starts the launcher with consent given and, for a returning user, the language chosen. */
    private fun launch(returning: Boolean): RoutingActivity {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            if (returning) (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        return Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    }

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun aFirstStartAsksTheLanguageAndRegionThenGoesOnToTheMainScreen() {
        val splash = launch(returning = false)
        val card = await { splash.findViewById<View>(R.id.language_button) }
        assertTrue(card!!.performClick())
        assertEquals(MainActivity::class.java.name, await { shadowOf(app).nextStartedActivity }?.component?.className)
    }

    @Test
    fun theSplashRoutesAReturningUserToTheMainScreen() {
        launch(returning = true)
        val next = await { shadowOf(app).nextStartedActivity }
        val end = System.currentTimeMillis()
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // The main screen's home list shows the auctions of the stand-in's home page.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val served = Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/homepage").readText())
            .map { it.groupValues[1] }.toSet()
        var shown = emptyList<String>()
        while (shown.none { it in served } && System.currentTimeMillis() < end + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(main.window.decorView)
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), shown.any { it in served })

        // The list is the page's sections in the page's order (AOD1, MARKETING_BANNER, TOP_5_LOTS, CATEGORIES, AOD2), after
        // the text banner; the personalized ones stay empty until the list is scrolled.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>().single()
        val kinds = await {
            List(home.section.itemCount) { home.section.getItem(it)::class.simpleName!! }
                .fold(listOf<String>()) { runs, kind -> if (runs.lastOrNull() == kind) runs else runs + kind }
                .takeIf { "HomeCategoriesItem" in it }
        }
        assertEquals(listOf("BannerItem2", "LocationAuctionItem", "BannerItem", "HeaderItem", "LocationAuctionItem",
            "HomeCategoriesItem", "LocationAuctionItem"), kinds)
        assertEquals(main.getString(R.string.home_section_top_5),
            main.getString(((0 until home.section.itemCount).map { home.section.getItem(it) }.filterIsInstance<HeaderItem>().single().title as AppResource).resId))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
