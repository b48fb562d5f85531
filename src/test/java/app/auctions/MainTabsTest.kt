/*
 * Drives the real MainActivity from the application's injected component against a server started
 * for each test instance and stopped after it. Each test calls useWebView and presetSettings on
 * the component, opens the main screen, and waits with await for the expected fragment before
 * checking it. The tabs test clicks the bottom bar items in turn. The others follow a deeplink, a
 * gallery navigation and a version check set through a system property.
 */
package app.auctions

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.gallery.carousel.GalleryToImageCarousel
import app.web.WebFragmentArgs
import com.brasario.models.common.CdnImage
import feed.resolve
import navhost.NavigationHost
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.robolectric.Robolectric
import nl.brasario.auctionplatform.features.imagecarousel.presentation.ImageCarouselFragment
import nl.brasario.auctionplatform.features.web.presentation.WebFragment
import org.robolectric.Shadows.shadowOf
import testsupport.shown
import testsupport.views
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
import org.junit.Assert.assertFalse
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
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server here.
     */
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
            // performClick returns true only when the item had a click listener to run.
            assertTrue(main.findViewById<View>(item).performClick())
            val shown = await {
                // Searches the children of the primary navigation fragment for a resumed instance
                // of the expected class, so a fragment still being created or already leaving does
                // not count.
                main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                    ?.firstOrNull { screen.isInstance(it) && (it as Fragment).isResumed }
            }
            // The message is the screen's class name, so a failure names the tab.
            assertNotNull(screen.simpleName, shown)
            assertEquals(View.VISIBLE, bar.visibility)
            // The bar's selected item must be the one just clicked.
            assertEquals(item, bar.selectedItemId)
        }
    }

    /**
     * Screens that the app names by number: the recent tab's empty state shows its illustration, the play-and-win link
     * opens its web page (its fallback title the play-and-win one), and the gallery opens full screen.
     */
    @Test
    fun theNumberedEmptyStateLinkTitleAndGalleryThemeAreTheirScreens() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        assertTrue(main.findViewById<View>(R.id.recent_fragment).performClick())
        // Only visible views count; a view with this id that is not an ImageView fails the cast.
        val illustration = await { views(main.window.decorView, visibleOnly = true).firstOrNull { it.id == R.id.ivIllustration } as ImageView? }!!
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        assertEquals(R.drawable.empty_state_illustration, shadowOf(illustration.drawable).createdFromResId)

        val model = main.mainViewModel
        // The auction binding first resolves the URL to a deeplink, which is then handed to the
        // main view model.
        model.handleDeeplink(model.auctionLostBinding.resolve(Uri.parse("https://www.auctions-a.example/info/play-and-win")))
        val web = await { shown<WebFragment>(main) }!!
        // Compares the strings behind the two resource ids, so the page's title resource must give
        // the play-and-win title text.
        assertEquals(app.getString(R.string.play_and_win_title), app.getString(WebFragmentArgs.fromBundle(web.requireArguments()).titleRes))

        // Opens the carousel at index 0 with one image.
        NavigationHost.findNavController(main).navigate(GalleryToImageCarousel(0, arrayOf(CdnImage(emptyList(), "front", "a"))))
        val gallery = await { shown<ImageCarouselFragment>(main) }!!
        // A dialog window that is not floating is laid out over the full screen.
        assertFalse(gallery.requireDialog().window!!.isFloating)
    }

    /** The server asks for a newer app while the main screen is open: when it shows again, the forced-update screen opens. */
    @Test
    fun aRequiredUpdateOpensTheForcedUpdateScreenWhenTheMainScreenShowsAgain() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertNotNull(await { shown<HomeFragment>(screen.get()) })
        // Int.MAX_VALUE is above any client version; it is set only after home is shown, so the
        // first resume ran without it.
        System.setProperty("backend.minClientVersion", Int.MAX_VALUE.toString())
        try {
            // Pausing and resuming makes the main screen show again without recreating it.
            screen.pause().resume()
            assertNotNull(await { shown<ForcedUpdateFragment>(screen.get()) })
        } finally {
            // Cleared in finally so a failed assertion does not leave the property set for later
            // tests in the same JVM.
            System.clearProperty("backend.minClientVersion")
        }
    }
}
