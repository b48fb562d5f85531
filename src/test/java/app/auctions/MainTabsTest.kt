package app.auctions

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.time.Duration

/** Each item of the bottom bar opens its tab, with the bar still shown and the item checked (MainNavigationListener over ViewIds.ids). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    init {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
    }

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun eachTabOpensItsScreenWithTheBarShownAndItsItemChecked() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val bar = main.binding.bottomNavigation
        val tabs = listOf(
            R.id.search_graph to SearchFragment::class.java,
            R.id.category_fragment to CategoriesFragment::class.java,
            R.id.recent_fragment to RecentFragment::class.java,
            R.id.account_fragment to AccountFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        for ((item, screen) in tabs) {
            assertTrue(main.findViewById<View>(item).performClick())
            val shown = await {
                main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                    ?.firstOrNull { screen.isInstance(it) && (it as Fragment).isResumed }
            }
            assertNotNull(screen.simpleName, shown)
            assertEquals(View.VISIBLE, bar.visibility)
            assertEquals(item, bar.selectedItemId)
        }
    }
}
