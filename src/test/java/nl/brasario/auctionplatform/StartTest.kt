package nl.brasario.auctionplatform

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.injection.StartupRefreshTask
import app.user.repository.UserRepository
import app.storage.HammerStorage
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment
import toggle.ToggleSide
import app.auction.adapter.HeaderItem
import app.ui.resource.AppResource
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import nl.brasario.auctionplatform.routing.Deeplink
import nl.brasario.auctionplatform.routing.ResetPasswordDeeplink
import nl.brasario.auctionplatform.storage.database.HammerDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import payment.PaymentStandInActivity
import storage.StoreImpl
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.shown
import testsupport.tap
import testsupport.textViews
import testsupport.startServer
import testsupport.texts
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start: the application's component injects the launcher activity, whose splash (its view model from the graph)
 * routes a returning user (language chosen, consent given) to the main screen,
 * whose home list shows the sections of the server stand-in's home page in its order.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /** Starts the launcher with consent given (tracking too) and, for a returning user, the language chosen. */
    private fun launch(returning: Boolean, intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): RoutingActivity {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            if (returning) (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true, analytics = true) }
        }
        return Robolectric.buildActivity(RoutingActivity::class.java, intent).setup().also { splash = it }.get()
    }

    private lateinit var splash: ActivityController<RoutingActivity>

    @Test
    fun aFirstStartAsksTheLanguageAndRegionThenGoesOnToTheMainScreen() {
        val splash = launch(returning = false)
        val card = awaitIdle { splash.findViewById<View>(R.id.language_button) }
        assertTrue(card!!.performClick())
        assertEquals(MainActivity::class.java.name, awaitIdle { shadowOf(app).nextStartedActivity }?.component?.className)
    }

    @Test
    fun theSplashRoutesAReturningUserToTheMainScreen() {
        launch(returning = true)
        val next = awaitIdle { shadowOf(app).nextStartedActivity }
        val end = System.currentTimeMillis()
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // The main screen's home list shows the auctions of the stand-in's home page.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val served = Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/homepage").readText())
            .map { it.groupValues[1] }.toSet()
        var shown = emptyList<String>()
        while (shown.none { it in served } && System.currentTimeMillis() < end + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(main.window.decorView, visibleOnly = true)
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), shown.any { it in served })

        // The list is the page's sections in the page's order (AOD1, MARKETING_BANNER, TOP_5_LOTS, CATEGORIES, AOD2), after
        // the text banner; the personalized ones stay empty until the list is scrolled.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>().single()
        val kinds = awaitIdle {
            List(home.section.itemCount) { home.section.getItem(it)::class.simpleName!! }
                .fold(listOf<String>()) { runs, kind -> if (runs.lastOrNull() == kind) runs else runs + kind }
                .takeIf { "HomeCategoriesItem" in it }
        }
        assertEquals(listOf("SiteBannerItem", "LocationAuctionItem", "BannerItem", "HeaderItem", "LocationAuctionItem",
            "HomeCategoriesItem", "LocationAuctionItem"), kinds)
        assertEquals(main.getString(R.string.home_section_top_5),
            main.getString(((0 until home.section.itemCount).map { home.section.getItem(it) }.filterIsInstance<HeaderItem>().single().title as AppResource).resId))
        // Shown, the home page tells the feedback SDK so (the customer consented to tracking).
        assertTrue(awaitIdle { ShadowLog.getLogsForTag("Apptentive").firstOrNull { it.msg == "Event homeViewed" } } != null)
    }

    @Test
    fun aClientBelowTheServersLowestVersionMustUpdateWhereTheStoreOffersNoUpdate() {
        System.setProperty("backend.minClientVersion", "99999")
        try {
            val splash = launch(returning = true)
            val update = awaitIdle { splash.findViewById<Button>(R.id.forced_update_button) }!!
            assertTrue(update.performClick())
            // The button is disabled while the update manager is asked; the stand-in store offers no update: the dialog says so.
            assertFalse(update.isEnabled)
            val dialog = awaitIdle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
            assertEquals(splash.getString(R.string.forced_update_unavailable), dialog.findViewById<TextView>(android.R.id.message).text.toString())
            assertTrue(update.isEnabled)
            // The screen stays: the app can't be used until updated.
            assertEquals(null, shadowOf(app).nextStartedActivity)
            assertTrue(update.isShown)
        } finally {
            System.clearProperty("backend.minClientVersion")
        }
    }

    @Test
    fun aLinkOpensItsScreenThroughTheSplash() {
        // A password reset link opens the reset screen with its token; the splash lets go as it routes.
        val splash = launch(returning = true, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.auctions-a.example/reset-password?token=t1")))
        val intent = awaitIdle { shadowOf(app).nextStartedActivity }!!
        assertEquals(ResetPasswordDeeplink(mapOf("token" to "t1"), "t1"), intent.getParcelableExtra("deeplink", Deeplink::class.java))
        assertEquals(false, splash.viewModel.splashVisible.value)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val reset = awaitIdle { MainActivity.navigatorOf(main).currentBackStackEntry?.takeIf { it.destination.id == R.id.reset_password_fragment } }
        assertEquals("t1", reset!!.arguments?.getString("token"))
        // The bottom bar shows only on the tabs' destinations (MainNavigationListener).
        assertEquals(View.GONE, main.binding.bottomNavigation.visibility)
    }

    @Test
    fun aPartnerLinkLoadsThePartnerByItsCreditorNumber() {
        launch(returning = true, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.auctions-a.example/partner/S1")))
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitIdle { shadowOf(app).nextStartedActivity }).setup().get()
        assertEquals(R.id.partner_info_fragment, awaitIdle { MainActivity.navigatorOf(main).currentDestination?.id?.takeIf { it == R.id.partner_info_fragment } })
        val partner = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single() as DialogFragment
        assertTrue(awaitIdle { texts(partner.requireView(), visibleOnly = true).takeIf { "Gadget Partners" in it } } != null)
    }

    @Test
    fun aSearchLinkOpensTheResultsOfItsQuery() {
        launch(returning = true, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.auctions-a.example/search?query=head")))
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitIdle { shadowOf(app).nextStartedActivity }).setup().get()
        val results = awaitIdle { MainActivity.navigatorOf(main).currentBackStackEntry?.takeIf { it.destination.id == R.id.search_results_fragment } }
        assertEquals("head", results!!.arguments?.getString("query"))
        assertTrue(awaitIdle { texts(main.window.decorView, visibleOnly = true).takeIf { "Wireless headphones" in it } } != null)
    }

    /** The main screen that the site's [path] opens through the splash. */
    private fun open(path: String): MainActivity {
        launch(returning = true, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.auctions-a.example$path")))
        return Robolectric.buildActivity(MainActivity::class.java, awaitIdle { shadowOf(app).nextStartedActivity }).setup().get()
            .also { splash.pause().stop().destroy() } // the finished splash ends, as Android ends it (else it takes the navigator's events)
    }

    @Test
    fun homesTabShowsHomeAfterALinkOpenedAnotherPage() {
        // The my auctions link opens the account page over Home; Home's tab brings Home back, not the page over it.
        val main = open("/myauctions")
        val nav = MainActivity.navigatorOf(main)
        assertTrue(awaitIdle { shown<AccountFragment>(main) } != null)
        fun tab(title: Int) = tap(textViews(main.binding.bottomNavigation).first { it.text == main.getString(title) })
        tab(R.string.menu_home)
        assertTrue(awaitIdle { shown<HomeFragment>(main) } != null)
        assertEquals(R.id.auctionsScreen, nav.currentDestination?.id)
        assertEquals(R.id.navigation_home, main.binding.bottomNavigation.selectedItemId)
        // The other tabs still switch.
        tab(R.string.menu_account)
        assertEquals(R.id.account_fragment, awaitIdle { nav.currentDestination?.id?.takeIf { it == R.id.account_fragment } })
    }

    /** Posts [body] to the stand-in as the customer of [session]; answers the reply. */
    private fun post(path: String, session: String?, body: String = "") =
        (URL("http://127.0.0.1:${server.restPort()}/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Cookie", "frontendSessionId=$session")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.bufferedReader().readText()
        }

    @Test
    fun theWonAuctionsLinkOpensTheCustomersOrders() {
        val session = registerAnn(app.generatedComponent() as AppComponent)
        // Her order: the current deal, bought directly.
        val deal = URL("http://127.0.0.1:${server.restPort()}/auctions/currentDeal").readText()
        fun field(name: String) = Regex("\"$name\":\"([^\"]+)\"").find(deal)!!.groupValues[1]
        post("auctions/directBuy", session, """{"lotId":"${field("lotId")}"}""")
        val main = open("/myauctions/wonauctions.html")
        // Over my auctions, the orders list shows it.
        val orders = awaitIdle { shown<OrdersFragment>(main) }!!
        assertEquals(R.id.account_fragment, MainActivity.navigatorOf(main).previousBackStackEntry?.destination?.id)
        assertTrue(awaitIdle { texts(orders.requireView(), visibleOnly = true).takeIf { field("title") in it } } != null)
    }

    @Test
    fun theFavouritesLinkOpensTheFavouritesTab() {
        val session = registerAnn(app.generatedComponent() as AppComponent)
        // A favourite she has viewed before (the tab lists the favourites among the recently viewed).
        post("customer/favorites/ERP-P3", session)
        (app.generatedComponent() as AppComponent).let { it.databaseProvider.get() as HammerDatabase }.openHelper.writableDatabase
            .execSQL("INSERT INTO recent VALUES ('ERP-P3', ?)", arrayOf(System.currentTimeMillis()))
        val main = open("/myauctions/favorites.html")
        // The recent screen, as Account > Favourites opens it: on its favourites tab, which lists her favourite.
        val recent = awaitIdle { shown<RecentFragment>(main) }!!
        assertEquals(SelectedTab.FAVORITES, recent.recentsViewModel.selectedTab.value)
        assertEquals(SelectedTab.FAVORITES.ordinal - 1, recent.binding.viewPager.currentItem)
        assertTrue(awaitIdle { texts(recent.requireView(), visibleOnly = true).takeIf { "Bluetooth speaker" in it } } != null)
    }

    private fun page(main: MainActivity) = awaitIdle { shown<SingleAuctionDetailFragment>(main)?.controller?.auction?.title }
    private fun tab(main: MainActivity, title: Int) = tap(textViews(main.binding.bottomNavigation).first { it.text == main.getString(title) })
    private fun tapText(screen: () -> View?, text: String) = tap(awaitIdle { screen()?.let { textViews(it, visibleOnly = true) }?.firstOrNull { it.text.toString() == text } }!!)

    /** Opens [lot] from a category's list (Search > [category]), then goes back. */
    private fun openFromCategory(main: MainActivity, lot: String, category: String = "Electronics") {
        tab(main, R.string.menu_search)
        tapText({ shown<SearchFragment>(main)?.view }, category)
        tapText({ shown<CategoryFragment>(main)?.binding?.listView }, lot)
        assertEquals(lot, page(main))
        main.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun aLotOpenedByItsLinkIsRecentAndAFavouriteAndOpensFromThereAfterACategoryList() {
        val session = registerAnn(app.generatedComponent() as AppComponent)
        // The lot's address as the stand-in gives it, opened as a link: its page records it as viewed; she marks it.
        val link = Regex("\"(https://[^\"]+/auction/[^\"]+)\"").find(URL("http://127.0.0.1:${server.restPort()}/auctions/lotsByProductId?productId=P6").readText())!!.groupValues[1]
        val main = open(Uri.parse(link).path!!)
        assertEquals("Garden lounge set", page(main))
        post("customer/favorites/ERP-P6", session)
        main.onBackPressedDispatcher.onBackPressed()
        openFromCategory(main, "Smartphone 128 GB")
        // Recent, then its favourites: each lists the lot, whose tap opens its own page.
        tab(main, R.string.menu_recent)
        for (side in listOf(ToggleSide.LEFT, ToggleSide.CENTER)) {
            awaitIdle { shown<RecentFragment>(main) }!!.binding.triToggle.selectSide(side, true)
            tapText({ shown<RecentFragment>(main)?.view }, "Garden lounge set")
            assertEquals("Garden lounge set", page(main))
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun aLotsItsPreviewsAndTheDealsLinkOpenTheirLotAfterACategorysLot() {
        // Each after Travel's second lot: the link's own lot, not the list's first (Two nights in Utrecht).
        for ((path, lot) in listOf("/auction/ERP-P6" to "Garden lounge set", "/auction/P1?supplierId=S1" to "Smartphone 128 GB", "/deal" to "Smartphone 128 GB")) {
            openFromCategory(open("/"), "Weekend in Amsterdam", "Travel")
            assertEquals(path, lot, page(open(path)))
        }
    }

    @Test
    fun aMagicLinkWithABackUrlLogsInAndOpensThePaymentsStandIn() {
        registerAnn(app.generatedComponent() as AppComponent)
        // The stand-in prints the mailed link's token on its output.
        val out = java.io.ByteArrayOutputStream()
        val console = System.out
        System.setOut(java.io.PrintStream(out, true))
        try { post("customer/send-magic-login", null, "{\"email\":\"ann@example.org\"}") } finally { System.setOut(console) }
        val token = Regex("token: (\\S+)").find(out.toString())!!.groupValues[1]
        open("/magic-link?token=$token&backUrl=/pay/1")
        // Logged in, the screen goes to the payment provider's stand-in, which opens the payment on the site in the browser.
        val payment = awaitIdle { shadowOf(app).nextStartedActivity }!!
        assertEquals(PaymentStandInActivity::class.java.name, payment.component?.className)
        val browser = shadowOf(Robolectric.buildActivity(PaymentStandInActivity::class.java, payment).setup().get()).nextStartedActivity
        assertEquals("http://127.0.0.1:${server.restPort()}/pay/1", browser.dataString)
    }

    @Test
    fun theStartUpTasksFollowTheCustomerAndDropExpiredAlarmsAndOldRecentAuctions() {
        launch(returning = true)
        val component = app.generatedComponent() as AppComponent
        // The chat follows the signed-in customer (PushTokenRegistrationTask, started with the first screen).
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        runBlocking { (component.userRepositoryProvider.get() as UserRepository).saveLoginResponse(LoginResponse("s1", session, LoginFlow.LOGIN)) }
        assertEquals("ann@example.org", awaitIdle { app.freshdeskManager.user?.email })

        // The start-up refresh drops the expired alarms and the recent auctions viewed more than a week ago.
        val db = (component.databaseProvider.get() as HammerDatabase).openHelper.writableDatabase
        db.execSQL("INSERT INTO alarm (lot_id, erp_id, expiry_time, title, url) VALUES ('l1', 'e1', 0, 'Bike', '/bike')")
        db.execSQL("INSERT INTO recent VALUES ('old', 0), ('new', ?)", arrayOf(System.currentTimeMillis()))
        val job = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO, block = StartupRefreshTask(app))
        fun count(table: String) = db.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(listOf(0, 1), awaitIdle { listOf(count("alarm"), count("recent")).takeIf { it == listOf(0, 1) } })
        job.cancel()
    }
}
