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
import testsupport.fragments
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import testsupport.textViews
import java.net.URL

/** A lot's detail page: its header and place, its alarm, its seller's information; and the launcher icon alarms at start. */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailHeaderAlarmTest {
    private val server = startServer()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    init {
        useWebView()
    }

    @After
    fun stop() = server.stop()

    /** Opens the page of the stand-in's current deal in a new page, as a tapped card does, once its lot shows. */
    private fun MainActivity.openLot(): SingleAuctionDetailFragment {
        val deal = URL("http://127.0.0.1:${server.restPort()}/auctions/currentDeal").readText()
        val field = { name: String -> Regex("\"$name\":\"([^\"]+)\"").find(deal)!!.groupValues[1] }
        val shown = fragments(this).toSet()
        (component.navigatorProvider.get() as Navigator).navigate(ShowMessageEvent(AuctionDetailArgs(field("erpProductId"), null, field("productId"), SalesMethod.AUCTION)))
        return awaitIdle { fragments(this).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it !in shown && it.isResumed && it.viewModel.currentAuction != null } }!!
    }

    private fun text(page: SingleAuctionDetailFragment, match: (String) -> Boolean): TextView? =
        textViews(page.binding.list).firstOrNull { match(it.text.toString()) }

    @Test
    fun thePageShowsItsCategoryAndPlaceAndTheSellerOpensThePartnerInformation() {
        val main = startMain(app)
        val page = main.openLot()
        val lot = page.viewModel.currentAuction!!
        assertTrue(awaitIdle { text(page) { it == "\u2606 " + lot.category.title } } != null)
        val place = (lot.map.single() as app.map.ProductMap).address
        assertFalse(place.contains("null"))
        assertTrue(awaitIdle { text(page) { it == place } } != null)

        // Every row, laid out tall enough to hold them all.
        val list = page.binding.list
        val soldBy = awaitIdle {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.top + 50_000)
            text(page) { it.startsWith("Sold by") }
        }!!
        soldBy.performClick()
        assertTrue(awaitIdle { fragments(main).filterIsInstance<PartnerInfoFragment>().firstOrNull() } != null)
    }

    @Test
    fun theAlarmIsStoredAndSetShownOnReopeningAndRemoved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = startMain(app)
        val page = main.openLot()
        val lotId = page.viewModel.currentAuction!!.lotId
        val store = component.createReminderScheduler()
        val box = page.actionsBinding.alarm as CompoundButton

        box.performClick()
        assertEquals(listOf(lotId), awaitIdle { runBlocking { store.observeAlarms().first() }.map { it.lotId }.takeIf { it.isNotEmpty() } })
        val set = { alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("EXTRA_AUCTION_ID") == lotId } }
        assertEquals(1, awaitIdle { set().takeIf { it.isNotEmpty() } }!!.size)

        val again = main.openLot()
        assertTrue(awaitIdle { (again.actionsBinding.alarm as CompoundButton).takeIf { it.isChecked } } != null)
        (again.actionsBinding.alarm as CompoundButton).performClick()
        assertTrue(awaitIdle { runBlocking { store.observeAlarms().first() }.takeIf { it.isEmpty() } } != null)
        assertTrue(awaitIdle { set().takeIf { it.isEmpty() } } != null)
    }

    @Test
    fun theStartSetsTheLauncherIconCheckAndTheTestScreenHasTheVersion() {
        Robolectric.buildActivity(RoutingActivity::class.java).setup()
        val check = awaitIdle { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == "CheckIconAction" } }!!
        assertEquals(-1, shadowOf(check.operation).requestCode)
        assertEquals("10.10.2", component.baseUrlProvider.get())
    }
}
