package nl.brasario.auctionplatform.features.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import app.viewmodel2.SearchTabPage
import backend.AuctionServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment
import nl.brasario.auctionplatform.features.searchresults.presentation.SearchResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.StoreImpl

/**
 * The search tab: a typed query searched with the keyboard's search action shows the stand-in's lots that match it,
 * and the history page then lists the queries searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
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

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    /** Types [query] into the search screen's field and presses the keyboard's search action: the results listed. */
    private fun search(main: MainActivity, query: String): Set<String> {
        val field = await { main.shown<SearchFragment>() }!!.binding.searchComponent.binding!!.textInput
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = await { main.shown<SearchResultsFragment>() }!!
        val listed = await { texts(results.requireView()).toSet().takeIf { it.isNotEmpty() } }!!
        main.onBackPressedDispatcher.onBackPressed()
        return listed
    }

    @Test
    fun typedQueriesShowTheirResultsAndTheHistoryListsThem() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        await { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.search_graph) }!!.performClick()

        assertEquals(setOf("Smartphone 128 GB", "Wireless headphones"), search(main, "phone"))
        assertEquals(setOf("Wireless headphones"), search(main, "head"))

        // The history page lists both queries, the latest first.
        await { main.shown<SearchFragment>() }!!.binding.searchButton.performClick()
        assertNotNull(await { main.shown<SearchTabPage>()?.let { texts(it.requireView()) }?.takeIf { it.take(2) == listOf("head", "phone") } })
    }
}
