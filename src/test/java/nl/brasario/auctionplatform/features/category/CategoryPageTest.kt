package nl.brasario.auctionplatform.features.category

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.observer.ActionWrapper
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import nl.brasario.auctionplatform.features.categorypicker.presentation.CategoryPickerFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment
import app.norbevex.MapCategoryFragment
import common.RationaleDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.showsAgainAfterARotation
import testsupport.tapListed
import testsupport.awaitIdle
import testsupport.fragments
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.texts
import testsupport.useWebView
import testsupport.views

/**
 * A tap on a home category opens its page, which lists the stand-in's auctions of that category; the "all categories"
 * button of the page's chip row opens the category picker, whose pick shows the picked category's auctions on the page.
 * Home's "All categories" lists the categories, with the way to the auctions in the customer's area. The page's sort
 * orders its lots by popularity and back by closing time. The page's map, once the location permission is granted,
 * goes to the device's place.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryPageTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /** The lot titles the page's list shows. */
    private fun listed(page: CategoryFragment, titles: Set<String>) = texts(page.binding.listView, visibleOnly = true).filter { it in titles }.toSet()

    private val titles = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker", "Two nights in Utrecht", "Weekend in Amsterdam", "Garden lounge set")

    /** Starts the app and taps the home list's "Electronics": the main screen and the category page it opens. */
    private fun openElectronics(): Pair<MainActivity, CategoryFragment> {
        val main = startAndTap("Electronics")
        val page = awaitIdle { shown<CategoryFragment>(main) } ?: error(fragments(main).map { it.javaClass.simpleName + it.isResumed }.toString() + (main.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment).navController.currentDestination)
        return main to page
    }


    /** Starts the app and taps the home list's entry showing [text]. */
    private fun startAndTap(text: String): MainActivity {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        tapListed(main, text)
        return main
    }

    @Test
    fun allCategoriesListsThemAndLeadsToTheAuctionsInTheArea() {
        val main = startAndTap("All categories")
        awaitIdle { shown<CategoriesFragment>(main) }!!
        tapListed(main, "Electronics")
        assertNotNull(awaitIdle { shown<CategoryFragment>(main)?.takeIf { it.binding.bannerText.text.toString() == "Electronics" } })
        main.onBackPressedDispatcher.onBackPressed()
        tapListed(main, "In your area")
        assertNotNull(awaitIdle { shown<JalviRioFragment>(main) })
    }

    @Test
    fun aHomeCategoryOpensItsPageAndThePickerFiltersIt() {
        val (main, page) = openElectronics()
        val electronics = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker")
        assertNotNull(awaitIdle { listed(page, titles).takeIf { it == electronics } })

        // The header's chip row shows the sub-categories after its "all categories" button, which opens the picker
        // listing them.
        val all = awaitIdle { views(page.binding.secondList, visibleOnly = true).firstOrNull { it.contentDescription == "All categories" } }!!
        assertTrue(texts(page.binding.secondList, visibleOnly = true).containsAll(listOf("Phones", "Audio")))
        tap(all)
        val picker = awaitIdle { shown<CategoryPickerFragment>(main) }!!
        val audio = awaitIdle { textViews(picker.requireView(), visibleOnly = true).firstOrNull { it.text.toString() == "Audio" } }!!
        assertTrue("Phones" in texts(picker.requireView(), visibleOnly = true))

        // The pick closes the picker, and the page shows the picked category's lots alone.
        tap(audio)
        val filtered = awaitIdle { shown<CategoryFragment>(main) }!!
        assertNotNull(awaitIdle { listed(filtered, titles).takeIf { it == setOf("Wireless headphones", "Bluetooth speaker") } })
        assertEquals("Audio", filtered.binding.bannerText.text.toString())
    }

    @Test
    fun theSortPopupOrdersTheLotsByPopularityAndBackByClosingTime() {
        // Ann's bid on the speaker, the last of the three lots to close, makes it the most popular.
        val session = registerAnn(app.generatedComponent() as AppComponent)
        val rest = "http://127.0.0.1:${server.restPort()}/"
        val speaker = Regex("\"lotId\":\"([^\"]+)\"").find(URL(rest + "auctions/lotsByProductId?productId=P3").readText())!!.groupValues[1]
        (URL(rest + "auctions/placeBid").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write("""{"lotId":"$speaker","price":10}""".toByteArray())
            assertEquals(200, responseCode)
        }
        val (_, page) = openElectronics()
        val byClosing = listOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker")
        fun order() = texts(page.binding.listView, visibleOnly = true).filter { it in titles }
        assertNotNull(awaitIdle { order().takeIf { it == byClosing } })

        // The page's sort opens its popup; a choice there closes it and orders the lots by that choice.
        fun sortBy(choice: String) {
            tap(page.binding.subtitleText)
            // A radio button has no click listener of its own (tap's check): its click checks it in the group.
            textViews(page.popupWindow!!.contentView).first { it.text.toString() == choice }.performClick()
            assertEquals(null, page.popupWindow)
        }
        sortBy("Most popular")
        assertNotNull(awaitIdle { order().takeIf { it == listOf("Bluetooth speaker", "Smartphone 128 GB", "Wireless headphones") } })
        sortBy("Closing soonest")
        assertNotNull(awaitIdle { order().takeIf { it == byClosing } })
    }

    @Test
    fun theCategoryPagesMapButtonOpensTheMapOnItsCategory() {
        val (main, page) = openElectronics()
        tap(page.binding.infoButton)
        val map = awaitIdle { shown<AuctionsMapFragment>(main) }!!
        assertEquals("Electronics", map.args.selectedCategory?.title)
        assertEquals("Electronics", map.viewModel.selectedCategoryState.value?.title)

        // The device's map (Play services has none here): once it is ready and its camera rests on the whole world,
        // the category's running lots show, the stand-in's three of one supplier in Amsterdam as one cluster.
        val device = MapStandIn()
        BitmapDescriptorFactory.zza(device.proxy(com.google.android.gms.internal.maps.zzi::class.java))
        map.onMapReady(GoogleMap(device.proxy(IGoogleMapDelegate::class.java)))
        (device.cameraIdle as com.google.android.gms.maps.internal.zzp).zzb()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(awaitIdle { device.markers.takeIf { it.isNotEmpty() } })
        assertEquals(listOf(LatLng(52.3702, 4.8952)), device.markers.map { it.position })

        // Its filter shows the category with its sub-categories; a pick of one chooses it (the area's search again).
        tap(map.binding.primaryButton)
        val filter = awaitIdle { shown<MapCategoryFragment>(main) }!!
        val audio = awaitIdle { textViews(filter.requireView(), visibleOnly = true).firstOrNull { it.text.toString() == "Audio" } }!!
        assertTrue("Phones" in texts(filter.requireView(), visibleOnly = true))
        tap(audio)
        assertNotNull(awaitIdle { map.viewModel.selectedCategoryState.value?.takeIf { it.title == "Audio" } })
        assertNotNull(awaitIdle { texts(filter.requireView(), visibleOnly = true).takeIf { "Audio" in it && "Phones" !in it } })
        // Its close button goes back to the category page.
        tap(map.binding.closeButton)
        assertNotNull(awaitIdle { shown<CategoryFragment>(main) })
    }

    @Test
    fun theMapsLocationRationaleOutlivesARotation() {
        assertTrue(showsAgainAfterARotation(RationaleDialog({}, 0)))
    }

    @Test
    fun theMapGoesToTheUsersPlaceOnceTheLocationPermissionIsGranted() {
        val (main, page) = openElectronics()
        tap(page.binding.infoButton)
        val map = awaitIdle { shown<AuctionsMapFragment>(main) }!!

        // The map asks for the location permission; the person grants it on a device that knows its place (Rotterdam).
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.9244; longitude = 4.4777; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(LatLng(51.9244, 4.4777), awaitIdle { (map.viewModel.locationLiveData.value as? ActionWrapper<*>)?.content })
    }
}

/** The device's map, which Play services would give: it shows the whole world and keeps the markers added to it. */
private class MapStandIn {
    val markers = mutableListOf<MarkerOptions>()
    var cameraIdle: Any? = null
    private val world = LatLngBounds(LatLng(-85.0, -179.9), LatLng(85.0, 179.9))

    fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        when {
            method.name == "addMarker" -> proxy(method.returnType).also { markers += args[0] as MarkerOptions }
            method.name == "setOnCameraIdleListener" -> { cameraIdle = args[0]; null }
            method.name == "equals" -> self === args[0]
            method.name == "hashCode" -> System.identityHashCode(self)
            method.name == "toString" -> "map"
            method.returnType == CameraPosition::class.java -> CameraPosition(LatLng(52.0, 5.0), 3f, 0f, 0f)
            method.returnType == VisibleRegion::class.java ->
                VisibleRegion(world.southwest, LatLng(-85.0, 179.9), LatLng(85.0, -179.9), world.northeast, world)
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == Integer.TYPE -> 0
            method.returnType == java.lang.Float.TYPE -> 0f
            method.returnType == java.lang.Double.TYPE -> 0.0
            method.returnType.isInterface -> proxy(method.returnType)
            else -> null
        }
    })
}
