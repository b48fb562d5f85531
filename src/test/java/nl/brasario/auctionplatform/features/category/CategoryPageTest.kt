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
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.categorypicker.presentation.CategoryPickerFragment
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

/**
 * A tap on a home category opens its page, which lists the stand-in's auctions of that category; the page's category
 * opens the category picker, whose pick shows the picked category's auctions on the page.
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

    @Test
    fun aHomeCategoryOpensItsPageAndThePickerFiltersIt() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val titles = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker", "Two nights in Utrecht", "Weekend in Amsterdam", "Garden lounge set")

        // The home list's "Electronics" opens that category's page, which lists its running lots.
        val home = await { lists(main.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > 1 } }!!
        tap(await {
            (0 until home.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                home.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                texts(home).firstOrNull { it.text.toString() == "Electronics" }
            }
        }!!)
        val page = await { main.shown<CategoryFragment>() } ?: error(main.supportFragmentManager.fragments.flatMap { fragments(it) }.map { it.javaClass.simpleName + it.isResumed }.toString() + (main.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment).navController.currentDestination)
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
}
