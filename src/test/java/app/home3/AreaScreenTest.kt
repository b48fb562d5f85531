package app.home3

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auction.adapter.LocationAuctionItem
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog
import nl.brasario.auctionplatform.features.main.MainActivity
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
import java.net.URL
import java.time.Duration

/**
 * The area screen in the running app: opened on a location, it shows the auctions that the server
 * stand-in finds around it; its title opens the location dialog, where a searched city, once picked,
 * becomes the screen's location and is kept in the search history.
 */
@RunWith(RobolectricTestRunner::class)
class AreaScreenTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /** The main screen of a returning user, opened on the area screen around [location] (none: the app's own). */
    private fun openArea(location: CategoryLocation?): Pair<MainActivity, JalviRioFragment> {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        NavigationHost.findNavController(main).navigate(R.id.seeAuctionsJalviRioFragment, Bundle().apply { putParcelable("location", location) })
        return main to await { current<JalviRioFragment>(main) }!!
    }

    private inline fun <reified T> current(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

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

    /** The titles of the auctions the stand-in finds around a place. */
    private fun servedTitles(lat: Double, lon: Double): Set<String> =
        Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/location/search?lat=$lat&lon=$lon&maxLocations=100").readText())
            .map { it.groupValues[1] }.toSet()

    private fun shownTitles(area: JalviRioFragment): Set<String> {
        val rows = area.headerAdapter.locationState
        return (0 until rows.itemCount).map { rows.getItem(it) }.filterIsInstance<LocationAuctionItem>().map { it.auction.auction.title }.toSet()
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAreaScreenShowsTheAuctionsAroundItsLocation() {
        val (_, area) = openArea(CategoryLocation(52.3702, 4.8952, "Amsterdam"))
        val served = servedTitles(52.3702, 4.8952)
        assertTrue(served.isNotEmpty())
        assertEquals(area.viewModel.screenStateFlow.value.toString(), served, await { shownTitles(area).takeIf { it == served } } ?: shownTitles(area))
        assertTrue(area.binding.titleView.text.toString().endsWith("Amsterdam"))
        assertEquals(View.VISIBLE, area.binding.showOnMap.visibility)
    }

    @Test
    fun aCityPickedInTheLocationDialogBecomesTheAreaAndIsKeptInTheHistory() {
        val (main, area) = openArea(CategoryLocation(52.3702, 4.8952, "Amsterdam"))
        await { shownTitles(area).ifEmpty { null } }

        // The title opens the location dialog; typing searches the stand-in's places.
        assertTrue(area.binding.titleView.performClick())
        val dialog = await { current<LocationDialog>(main)?.takeIf { it.isResumed } }!!
        dialog.binding.searchInput.setText("Rot")
        val row = await { textViews(dialog.binding.recyclerView).firstOrNull { it.text.startsWith("Rotterdam") } }!!
        assertTrue(row.performClick())

        // The pick closes the dialog and the screen shows the auctions around it.
        assertNotNull(await { area.selectedLocation?.takeIf { it.name == "Rotterdam, Nederland" } })
        assertEquals(R.id.seeAuctionsJalviRioFragment, NavigationHost.findNavController(main).currentDestination?.id)
        val served = servedTitles(51.9244, 4.4777)
        assertNotNull(await { shownTitles(area).takeIf { it == served } })

        // The dialog opened again lists the picked city under "last searched".
        assertTrue(area.binding.headerTextView.performClick())
        val again = await { current<LocationDialog>(main)?.takeIf { it.isResumed && it !== dialog } }!!
        assertNotNull(await { textViews(again.binding.recyclerView).firstOrNull { it.text.startsWith("Rotterdam") } })
        assertTrue(textViews(again.binding.recyclerView).any { it.text.toString() == app.getString(R.string.last_searched) })
    }

    @Test
    fun withoutALocationTheAreaScreenOffersTheLocationDialog() {
        // No location permission and no search history: the screen asks for a location.
        val (main, area) = openArea(null)
        val choose = await { textViews(area.binding.primaryRecyclerView).firstOrNull { it.text.toString() == app.getString(R.string.location_permission_choose) } }!!
        assertTrue(area.headerAdapter.locationState.getItem(0) is app.locationdialog.ui.LocationPermissionItem)
        assertTrue(choose.performClick())
        assertNotNull(await { current<LocationDialog>(main) })
    }
}
