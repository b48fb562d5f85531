package nl.brasario.auctionplatform.features.auctiondetail

import android.app.AlarmManager
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.AuctionDetailArgs
import backend.AuctionServer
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
import org.robolectric.shadows.ShadowWebView
import java.net.URL

/** A lot's detail page: its header and place, its alarm, its seller's information; and the launcher icon alarms at start. */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailHeaderAlarmTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    init {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun stop() = server.stop()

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

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun fragments(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

    private fun MainActivity.all() = supportFragmentManager.fragments.flatMap { fragments(it) }

    /** Opens the page of the stand-in's current deal in a new page, as a tapped card does, once its lot shows. */
    private fun MainActivity.openLot(): SingleAuctionDetailFragment {
        val deal = URL("http://127.0.0.1:${server.restPort()}/auctions/currentDeal").readText()
        val field = { name: String -> Regex("\"$name\":\"([^\"]+)\"").find(deal)!!.groupValues[1] }
        val shown = all().toSet()
        (component.navigatorProvider.get() as Navigator).navigate(ShowMessageEvent(AuctionDetailArgs(field("erpProductId"), null, field("productId"), SalesMethod.AUCTION)))
        return await { all().filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it !in shown && it.isResumed && it.viewModel.currentAuction != null } }!!
    }

    private fun text(page: SingleAuctionDetailFragment, match: (String) -> Boolean): TextView? =
        views(page.binding.list).filterIsInstance<TextView>().firstOrNull { match(it.text.toString()) }

    @Test
    fun thePageShowsItsCategoryAndPlaceAndTheSellerOpensThePartnerInformation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.openLot()
        val lot = page.viewModel.currentAuction!!
        assertTrue(await { text(page) { it == "\u2606 " + lot.category.title } } != null)
        val place = (lot.map.single() as app.map.ProductMap).address
        assertFalse(place.contains("null"))
        assertTrue(await { text(page) { it == place } } != null)

        // Every row, laid out tall enough to hold them all.
        val list = page.binding.list
        val soldBy = await {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.top + 50_000)
            text(page) { it.startsWith("Sold by") }
        }!!
        soldBy.performClick()
        assertTrue(await { main.all().filterIsInstance<PartnerInfoFragment>().firstOrNull() } != null)
    }

    @Test
    fun theAlarmIsStoredAndSetShownOnReopeningAndRemoved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.openLot()
        val lotId = page.viewModel.currentAuction!!.lotId
        val store = component.createReminderScheduler()
        val box = page.actionsBinding.alarm as CompoundButton

        box.performClick()
        assertEquals(listOf(lotId), await { runBlocking { store.observeAlarms().first() }.map { it.lotId }.takeIf { it.isNotEmpty() } })
        val set = { alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("EXTRA_AUCTION_ID") == lotId } }
        assertEquals(1, await { set().takeIf { it.isNotEmpty() } }!!.size)

        val again = main.openLot()
        assertTrue(await { (again.actionsBinding.alarm as CompoundButton).takeIf { it.isChecked } } != null)
        (again.actionsBinding.alarm as CompoundButton).performClick()
        assertTrue(await { runBlocking { store.observeAlarms().first() }.takeIf { it.isEmpty() } } != null)
        assertTrue(await { set().takeIf { it.isEmpty() } } != null)
    }

    @Test
    fun theStartSetsTheLauncherIconCheckAndTheTestScreenHasTheVersion() {
        Robolectric.buildActivity(RoutingActivity::class.java).setup()
        val check = await { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == "CheckIconAction" } }!!
        assertEquals(-1, shadowOf(check.operation).requestCode)
        assertEquals("10.10.2", component.baseUrlProvider.get())
    }
}
