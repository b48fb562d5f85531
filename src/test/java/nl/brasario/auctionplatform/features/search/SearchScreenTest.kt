package nl.brasario.auctionplatform.features.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.viewmodel2.SearchHistoryPage
import app.viewmodel2.SearchTabPage
import com.brasario.components.ui.auction.AuctionComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment
import nl.brasario.auctionplatform.features.searchresults.presentation.SearchResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.awaitIdle
import testsupport.fragments
import testsupport.presetSettings
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.texts
import testsupport.useWebView
import testsupport.views

/**
 * The search tab: a typed query searched with the keyboard's search action shows the stand-in's lots that match it as
 * cards that open the lot's page (also after a lot opened from a category's list), a query without hits shows the
 * no-suggestion row, and the history page then lists the queries searched; its clear row empties it for good. The
 * toggle's two sides, labelled from the layout, show the popular and the history pages.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    private val titles = setOf("Smartphone 128 GB", "Wireless headphones", "Bluetooth speaker", "Two nights in Utrecht", "Weekend in Amsterdam", "Garden lounge set")

    /**
     * Types [query] into the search screen's field and presses the keyboard's search action: the titles of the lot cards
     * listed. The first card opens its lot's page.
     */
    private fun search(main: MainActivity, query: String): Set<String> {
        val field = awaitIdle { shown<SearchFragment>(main) }!!.binding.searchComponent.binding!!.textInput
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = awaitIdle { shown<SearchResultsFragment>(main) }!!
        val cards = await { views(results.requireView(), visibleOnly = true).filterIsInstance<AuctionComponent>().takeIf { it.isNotEmpty() } }!!
        val listed = await { cards.map { card -> texts(card).firstOrNull { it in titles } }.takeIf { null !in it } }!!
        tap(cards.first())
        val lot = awaitIdle { fragments(main).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it.controller.auction != null } }!!
        assertEquals(listed.first(), lot.controller.auction.title)
        main.onBackPressedDispatcher.onBackPressed()
        awaitIdle { shown<SearchResultsFragment>(main) }!!
        main.onBackPressedDispatcher.onBackPressed()
        return listed.filterNotNull().toSet()
    }

    @Test
    fun typedQueriesShowTheirResultsAndTheHistoryListsThem() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        awaitIdle { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.search_graph) }!!.performClick()

        assertEquals(setOf("Smartphone 128 GB", "Wireless headphones"), search(main, "phone"))

        // A lot opened from a category's list, then back: the next result still opens its own lot's page.
        tap(awaitIdle { shown<SearchFragment>(main)?.let { textViews(it.requireView(), visibleOnly = true) }?.firstOrNull { it.text.toString() == "Electronics" } }!!)
        val category = awaitIdle { shown<CategoryFragment>(main) }!!
        tap(await { textViews(category.binding.listView).firstOrNull { it.text.toString() == "Bluetooth speaker" } }!!)
        assertNotNull(awaitIdle { fragments(main).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it.controller.auction?.title == "Bluetooth speaker" } })
        main.onBackPressedDispatcher.onBackPressed()
        awaitIdle { shown<CategoryFragment>(main) }!!
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(setOf("Wireless headphones"), search(main, "head"))

        // A query without hits: the screen's list shows its no-suggestion row.
        val screen = awaitIdle { shown<SearchFragment>(main) }!!
        screen.binding.searchComponent.binding!!.textInput.setText("zzqq")
        assertNotNull(await { texts(screen.binding.recycler).takeIf { "No suggestions for zzqq" in it } })

        // The history page lists both queries, the latest first.
        awaitIdle { shown<SearchFragment>(main) }!!.binding.searchButton.performClick()
        assertNotNull(awaitIdle { shown<SearchTabPage>(main)?.let { texts(it.requireView(), visibleOnly = true) }?.takeIf { it.take(2) == listOf("head", "phone") } })
    }

    @Test
    fun theTogglesSidesShowTheTwoPages() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        awaitIdle { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.search_graph) }!!.performClick()
        val toggle = awaitIdle { shown<SearchFragment>(main) }!!.binding.toggleComponent.layoutHolder
        assertEquals(listOf("Popular", "History"), listOf(toggle.leftText.text.toString(), toggle.rightText.text.toString()))
        tap(toggle.rightText)
        assertNotNull(awaitIdle { shown<SearchTabPage>(main) })
        tap(toggle.leftText)
        assertNotNull(awaitIdle { shown<SearchHistoryPage>(main) })
    }

    @Test
    fun clearSearchHistoryEmptiesTheHistoryForGood() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        awaitIdle { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.search_graph) }!!.performClick()
        search(main, "phone")
        search(main, "amsterdam")
        val history = { awaitIdle { shown<SearchFragment>(main) }!!.binding.searchButton.performClick(); awaitIdle { shown<SearchTabPage>(main) }!!.requireView() }
        val page = history()
        assertNotNull(await { texts(page, visibleOnly = true).takeIf { it == listOf("amsterdam", "phone", "Clear search history") } })

        tap(textViews(page).first { it.text.toString() == "Clear search history" })
        assertNotNull(await { texts(page, visibleOnly = true).takeIf { it.isEmpty() } })

        // Opened again after a new search, the history lists only the new term.
        search(main, "head")
        val again = history()
        assertNotNull(await { texts(again, visibleOnly = true).takeIf { it == listOf("head", "Clear search history") } })
    }
}
