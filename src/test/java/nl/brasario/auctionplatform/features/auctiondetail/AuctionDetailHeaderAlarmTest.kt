package nl.brasario.auctionplatform.features.auctiondetail

import android.app.AlarmManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.AuctionDetailArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.partnerinfo.presentation.PartnerInfoFragment
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.shown
import testsupport.tap
import testsupport.fragments
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import testsupport.textViews
import java.net.HttpURLConnection
import java.net.URL
import navhost.NavigationHost
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.alarm.presentation.AlarmFragment
import nl.brasario.auctionplatform.features.category.CategoryActivity
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment

/** A lot's detail page: its header and place, its alarm, its seller's information; and the launcher icon alarms at start. */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailHeaderAlarmTest {
    private val server = startServer()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * useWebView runs in the constructor, before any test body starts an activity.
     */
    init {
        useWebView()
    }

    @After
    fun stop() = server.stop()

    /** Opens the page of the stand-in's current deal in a new page, as a tapped card does, once its lot shows. */
    private fun MainActivity.openLot(): SingleAuctionDetailFragment {
        // The current deal is read as raw JSON text, and its string fields are pulled out by
        // regex. A missing field makes find return null, and the !! then throws.
        val deal = URL("http://127.0.0.1:${server.restPort()}/auctions/currentDeal").readText()
        val field = { name: String -> Regex("\"$name\":\"([^\"]+)\"").find(deal)!!.groupValues[1] }
        val shown = fragments(this).toSet()
        (component.navigatorProvider.get() as Navigator).navigate(ShowMessageEvent(AuctionDetailArgs(field("erpProductId"), null, field("productId"), SalesMethod.AUCTION)))
        // Waits for a page that is not in the snapshot, is resumed and has a loaded auction.
        // Callers can then read currentAuction at once.
        return awaitIdle { fragments(this).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it !in shown && it.isResumed && it.viewModel.currentAuction != null } }!!
    }

    /**
     * Searches only the text views inside the page's list and returns the first whose text
     * matches, or null.
     */
    private fun text(page: SingleAuctionDetailFragment, match: (String) -> Boolean): TextView? =
        textViews(page.binding.list).firstOrNull { match(it.text.toString()) }

    @Test
    fun thePageShowsItsCategoryAndPlaceAndTheSellerOpensThePartnerInformation() {
        val main = startMain(app)
        val page = main.openLot()
        val lot = page.viewModel.currentAuction!!
        val category = awaitIdle { text(page) { it == lot.category.title } }!!
        // The lot's single map entry must be a ProductMap. Its address must contain no literal
        // "null" text, which a missing part formatted into the string would produce.
        val place = (lot.map.single() as app.map.ProductMap).address
        assertFalse(place.contains("null"))
        assertTrue(awaitIdle { text(page) { it == place } } != null)

        // Every row, laid out tall enough to hold them all.
        val list = page.binding.list
        // Each try measures and lays out the list at an exact height of 50,000 px, so rows below
        // the visible area are laid out too and the "Sold by" row can be found.
        val soldBy = awaitIdle {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.top + 50_000)
            text(page) { it.startsWith("Sold by") }
        }!!
        soldBy.performClick()
        assertTrue(awaitIdle { fragments(main).filterIsInstance<PartnerInfoFragment>().firstOrNull() } != null)
        // Back on the page, the header's category opens that category's page.
        main.onBackPressedDispatcher.onBackPressed()
        // The category click waits until the page is resumed again after the back press.
        awaitIdle { page.takeIf { it.isResumed } }!!.let { category.performClick() }
        // A category page counts only once its banner shows the lot's category title.
        assertTrue(awaitIdle { shown<CategoryFragment>(main)?.takeIf { it.binding.bannerText.text.toString() == lot.category.title } } != null)
    }

    @Test
    fun theHeadersStarSavesTheLotAsAFavouriteAndASecondTapRemovesIt() {
        val session = registerAnn(component)
        val main = startMain(app)
        val erp = main.openLot().viewModel.currentAuction!!.erpProductId
        // Reads the customer's favourite ids, sending the session cookie from registerAnn. The
        // later checks are substring matches on the raw reply.
        val favourites = { (URL("http://127.0.0.1:${server.restPort()}/customer/favorites-erp-ids").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Cookie", "frontendSessionId=$session") }.inputStream.bufferedReader().readText() }
        fun star(page: SingleAuctionDetailFragment) = page.requireView().findViewById<TextView>(R.id.header_favorite)
        // Each openLot call opens a fresh page, and the star is looked up on that new page.
        tap(star(main.openLot()))
        assertTrue(awaitIdle { favourites().takeIf { erp in it } } != null)
        // Reopened, the star is filled; a second tap removes the favourite.
        val again = main.openLot()
        // After reopening, the star's text must have become the filled-star character before it is
        // tapped a second time.
        assertEquals("\u2605", awaitIdle { star(again).takeIf { it.text == "\u2605" } }?.text)
        tap(star(again))
        assertTrue(awaitIdle { favourites().takeIf { erp !in it } } != null)
    }

    @Test
    fun theAlarmIsStoredAndSetShownOnReopeningAndRemoved() {
        // The shadow AlarmManager must report that exact alarms may be scheduled before the page
        // tries to set one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = startMain(app)
        val page = main.openLot()
        val lotId = page.viewModel.currentAuction!!.lotId
        // createReminderScheduler gives the store whose observeAlarms the loop below reads.
        val store = component.createReminderScheduler()
        val box = page.actionsBinding.alarm as CompoundButton

        // On, off and on again in the same visit: each tap takes effect, and the box follows the store before the next.
        for (on in listOf(true, false, true)) {
            box.performClick()
            // Each round waits until the stored alarms hold just this lot when on, or nothing when
            // off, and the listener's checked flag agrees. Only then does the next click happen.
            assertEquals(if (on) listOf(lotId) else emptyList(), awaitIdle {
                runBlocking { store.observeAlarms().first() }.map { it.lotId }.takeIf { it.isNotEmpty() == on && page.alarmCheckedListener.checked == on } })
        }
        // Keeps only the scheduled alarms whose PendingIntent carries this lot's id as
        // EXTRA_AUCTION_ID.
        val set = { alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("EXTRA_AUCTION_ID") == lotId } }
        // After on, off and on, exactly one alarm is scheduled for the lot, not one for each "on"
        // tap.
        assertEquals(1, awaitIdle { set().takeIf { it.isNotEmpty() } }!!.size)

        // Reopened from "Auctions with alarm": the detail activity hands the tapped lot to the main screen, which opens its page.
        NavigationHost.findNavController(main).navigate(R.id.alarms)
        // Taps the row in the alarm list whose text is the lot's title.
        tap(awaitIdle { shown<AlarmFragment>(main)?.let { list -> textViews(list.requireView()).firstOrNull { it.text == page.viewModel.currentAuction!!.title } } }!!)
        // Robolectric only records started activities, so each hand-off is followed by building
        // the next started intent's activity by hand.
        val detail = Robolectric.buildActivity(AuctionDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val reopened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The reopened main screen must show a resumed page for the same lot.
        val again = awaitIdle { fragments(reopened).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it.isResumed && it.viewModel.currentAuction?.lotId == lotId } }!!
        assertTrue(awaitIdle { (again.actionsBinding.alarm as CompoundButton).takeIf { it.isChecked } } != null)
        (again.actionsBinding.alarm as CompoundButton).performClick()
        // Unchecking the box removes the lot from the store, and the next check requires its
        // scheduled alarm to be cancelled as well.
        assertTrue(awaitIdle { runBlocking { store.observeAlarms().first() }.takeIf { it.isEmpty() } } != null)
        assertTrue(awaitIdle { set().takeIf { it.isEmpty() } } != null)
    }

    @Test
    fun withNoAlarmsTheListsRowOpensTheCategoryPage() {
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.alarms)
        // With no stored alarms, the list shows the alarm_none row, and that row is the one
        // tapped.
        tap(awaitIdle { shown<AlarmFragment>(main)?.let { list -> textViews(list.requireView()).firstOrNull { it.text == app.getString(R.string.alarm_none) } } }!!)
        // The category activity hands the category to the main screen, whose injection gives the page its view models.
        val category = Robolectric.buildActivity(CategoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val reopened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(category).nextStartedActivity).setup().get()
        assertTrue(awaitIdle { shown<CategoryFragment>(reopened) } != null)
    }

    @Test
    fun theStartSetsTheLauncherIconCheckAndTheTestScreenHasTheVersion() {
        // Building the launcher activity alone is enough to schedule the icon-check alarm, whose
        // intent action is "CheckIconAction".
        Robolectric.buildActivity(RoutingActivity::class.java).setup()
        val check = awaitIdle { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == "CheckIconAction" } }!!
        assertEquals(-1, shadowOf(check.operation).requestCode)
        assertEquals("10.10.2", component.baseUrlProvider.get())
    }
}
