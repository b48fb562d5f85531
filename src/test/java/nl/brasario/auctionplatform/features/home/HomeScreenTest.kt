package nl.brasario.auctionplatform.features.home

import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import fetch.FavoritesStore
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import testsupport.views

/** The signed-in customer's home screen: its cards' favourite boxes. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun aFavouriteTickedOnHomeStaysTickedAfterAnotherTab() {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        fun box() = await { shown<HomeFragment>(main)?.let { views(it.requireView()) }?.filterIsInstance<CheckBox>()
            ?.firstOrNull { it.id == R.id.auction_favorite && it.visibility == View.VISIBLE } }!!
        box().performClick()
        val store = component.favoritesDaoProvider.get() as FavoritesStore
        assertTrue(await { store.favorites.value?.takeIf { it.isNotEmpty() } } != null)

        assertTrue(main.findViewById<View>(R.id.account_fragment).performClick())
        await { shown<AccountFragment>(main) }
        assertTrue(main.findViewById<View>(R.id.navigation_home).performClick())
        assertTrue(await { true.takeIf { box().isChecked } } ?: false)
    }
}
