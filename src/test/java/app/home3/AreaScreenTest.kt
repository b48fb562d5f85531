package app.home3

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.auction.adapter.LocationAuctionItem
import app.injection.AppComponent
import dialogs.PermissionRationaleDialog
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.showsAgainAfterARotation
import testsupport.await
import testsupport.presetSettings
import testsupport.startMain
import testsupport.startServer
import testsupport.textViews
import testsupport.useWebView
import java.net.URL

/**
 * The area screen in the running app: opened on a location, it shows the auctions that the server
 * stand-in finds around it; its title opens the location dialog, where a searched city, once picked,
 * becomes the screen's location and is kept in the search history.
 */
@RunWith(RobolectricTestRunner::class)
class AreaScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /** The main screen of a returning user, opened on the area screen around [location] (none: the app's own). */
    private fun openArea(location: CategoryLocation?): Pair<MainActivity, JalviRioFragment> {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.seeAuctionsJalviRioFragment, Bundle().apply { putParcelable("location", location) })
        return main to await { current<JalviRioFragment>(main) }!!
    }

    private inline fun <reified T> current(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /** The titles of the auctions the stand-in finds around a place. */
    private fun servedTitles(lat: Double, lon: Double): Set<String> =
        Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/location/search?lat=$lat&lon=$lon&maxLocations=100").readText())
            .map { it.groupValues[1] }.toSet()

    private fun shownTitles(area: JalviRioFragment): Set<String> {
        val rows = area.headerAdapter.locationState
        return (0 until rows.itemCount).map { rows.getItem(it) }.filterIsInstance<LocationAuctionItem>().map { it.auction.auction.title }.toSet()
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

    @Test
    fun theLocationDialogsRationaleOutlivesARotation() {
        assertTrue(showsAgainAfterARotation(PermissionRationaleDialog({}, 0)))
    }

    @Test
    fun withoutALocationTheAllowedPermissionShowsTheAuctionsAroundTheDevice() {
        // No location yet; the person lets the app use the device's place (Rotterdam).
        val (main, area) = openArea(null)
        val use = await { textViews(area.binding.primaryRecyclerView).firstOrNull { it.text.toString() == app.getString(R.string.location_permission_use_current) } }!!
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.9244; longitude = 4.4777; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        assertTrue(use.performClick())
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val served = servedTitles(51.9244, 4.4777)
        assertNotNull(await { shownTitles(area).takeIf { it == served } })
    }
}
