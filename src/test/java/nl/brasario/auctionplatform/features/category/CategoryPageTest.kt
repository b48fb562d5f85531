package nl.brasario.auctionplatform.features.category

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import nl.brasario.auctionplatform.features.categorypicker.presentation.CategoryPickerFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment
import app.norbevex.CategoryFragment2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import java.time.Duration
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

/**
 * A tap on a home category opens its page, which lists the stand-in's auctions of that category; the page's category
 * opens the category picker, whose pick shows the picked category's auctions on the page. Home's "All categories" lists
 * the categories, with the way to the auctions in the customer's area.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryPageTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view)
        else -> emptyList()
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    private fun tap(view: View) {
        var tapped = view
        while (!tapped.isClickable) tapped = tapped.parent as View
        assertTrue(tapped.performClick())
    }

    /** The lot titles the page's list shows. */
    private fun listed(page: CategoryFragment, titles: Set<String>) = texts(page.binding.listView).map { it.text.toString() }.filter { it in titles }.toSet()

    private val titles = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker", "Two nights in Utrecht", "Weekend in Amsterdam", "Garden lounge set")

    /** Starts the app and taps the home list's "Electronics": the main screen and the category page it opens. */
    private fun openElectronics(): Pair<MainActivity, CategoryFragment> {
        val main = startAndTap("Electronics")
        val page = await { main.shown<CategoryFragment>() } ?: error(main.supportFragmentManager.fragments.flatMap { fragments(it) }.map { it.javaClass.simpleName + it.isResumed }.toString() + (main.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment).navController.currentDestination)
        return main to page
    }

    /** Taps the entry showing [text] of the screen's list, scrolled until it shows. */
    private fun tapListed(main: MainActivity, text: String) {
        val list = await { lists(main.window.decorView).firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 1 } }!!
        tap(await {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                texts(list).firstOrNull { it.text.toString() == text }
            }
        }!!)
    }

    /** Starts the app and taps the home list's entry showing [text]. */
    private fun startAndTap(text: String): MainActivity {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        tapListed(main, text)
        return main
    }

    @Test
    fun allCategoriesListsThemAndLeadsToTheAuctionsInTheArea() {
        val main = startAndTap("All categories")
        await { main.shown<CategoriesFragment>() }!!
        tapListed(main, "Electronics")
        assertNotNull(await { main.shown<CategoryFragment>()?.takeIf { it.binding.bannerText.text.toString() == "Electronics" } })
        main.onBackPressedDispatcher.onBackPressed()
        tapListed(main, "In your area")
        assertNotNull(await { main.shown<JalviRioFragment>() })
    }

    @Test
    fun aHomeCategoryOpensItsPageAndThePickerFiltersIt() {
        val (main, page) = openElectronics()
        val electronics = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker")
        assertNotNull(await { listed(page, titles).takeIf { it == electronics } })

        // The page's category opens the picker, which lists its sub-categories.
        tap(page.binding.bannerText)
        val picker = await { main.shown<CategoryPickerFragment>() }!!
        val audio = await { texts(picker.requireView()).firstOrNull { it.text.toString() == "Audio" } }!!
        assertTrue(texts(picker.requireView()).any { it.text.toString() == "Phones" })

        // The pick closes the picker, and the page shows the picked category's lots alone.
        tap(audio)
        val filtered = await { main.shown<CategoryFragment>() }!!
        assertNotNull(await { listed(filtered, titles).takeIf { it == setOf("Wireless headphones", "Bluetooth speaker") } })
        assertEquals("Audio", filtered.binding.bannerText.text.toString())
    }

    @Test
    fun theCategoryPagesMapButtonOpensTheMapOnItsCategory() {
        val (main, page) = openElectronics()
        tap(page.binding.infoButton)
        val map = await { main.shown<AuctionsMapFragment>() }!!
        assertEquals("Electronics", map.args.selectedCategory?.title)
        assertEquals("Electronics", map.viewModel.selectedCategoryState.value?.title)

        // The device's map (Play services has none here): once it is ready and its camera rests on the whole world,
        // the category's running lots show, the stand-in's three of one supplier in Amsterdam as one cluster.
        val device = MapStandIn()
        BitmapDescriptorFactory.zza(device.proxy(com.google.android.gms.internal.maps.zzi::class.java))
        map.onMapReady(GoogleMap(device.proxy(IGoogleMapDelegate::class.java)))
        (device.cameraIdle as com.google.android.gms.maps.internal.zzp).zzb()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(await { device.markers.takeIf { it.isNotEmpty() } })
        assertEquals(listOf(LatLng(52.3702, 4.8952)), device.markers.map { it.position })

        // Its filter shows the category with its sub-categories; a pick of one chooses it (the area's search again).
        tap(map.binding.primaryButton)
        val filter = await { main.shown<CategoryFragment2>() }!!
        val audio = await { texts(filter.requireView()).firstOrNull { it.text.toString() == "Audio" } }!!
        assertTrue(texts(filter.requireView()).any { it.text.toString() == "Phones" })
        tap(audio)
        assertNotNull(await { map.viewModel.selectedCategoryState.value?.takeIf { it.title == "Audio" } })
        assertNotNull(await { texts(filter.requireView()).map { it.text.toString() }.takeIf { "Audio" in it && "Phones" !in it } })
        // Its close button goes back to the category page.
        tap(map.binding.closeButton)
        assertNotNull(await { main.shown<CategoryFragment>() })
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
