package app.auctions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/** Each item of the bottom bar opens its tab, with the bar still shown and the item checked (MainNavigationListener over ViewIds.ids). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun eachTabOpensItsScreenWithTheBarShownAndItsItemChecked() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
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
