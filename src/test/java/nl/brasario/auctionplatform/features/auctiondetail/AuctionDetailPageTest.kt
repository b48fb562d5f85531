package nl.brasario.auctionplatform.features.auctiondetail

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import app.auction.mapper.Cost
import app.auction.ui.Loading
import app.auctiondetail.ui.AuctionDetailAction
import app.auctiondetail.ui.ConfirmDialogFragment
import app.user.repository.UserRepository
import java.net.HttpURLConnection
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.post
import testsupport.tapListed
import testsupport.awaitIdle
import testsupport.fragments
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.texts
import testsupport.useWebView
import testsupport.shown
import testsupport.views
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment
import androidx.navigation.fragment.findNavController
import nl.brasario.auctionplatform.features.main.MainActivity
import java.net.URL
import java.time.Duration
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment

/** A tap on an auction of the home list opens its detail page, which loads the lot from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailPageTest {
    private var server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    /** Opens the detail page of the home list's card [title] (the first card when null), once its lot is loaded. */
    private fun openDetail(title: String?): Pair<TextView, SingleAuctionDetailFragment> {
        useWebView()
        presetSettings(component)
        val main = startMain(app)

        // A card of the home list, as the stand-in serves the home page.
        val served = Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/homepage").readText())
            .map { it.groupValues[1] }.toSet()
        val card = awaitIdle { textViews(main.window.decorView, visibleOnly = true).firstOrNull { it.text.toString() in served && (title == null || it.text.toString() == title) } }!!
        tap(card)

        // The detail page opens, loads that product's lot from the stand-in and lists it.
        val page = awaitIdle { fragments(main).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it.controller.auction != null } }!!
        return card to page
    }

    @Test
    fun tappingAnAuctionShowsItsDetailFromTheServer() {
        val (card, page) = openDetail(null)
        assertTrue(page.parentFragment is AuctionDetailFragment)
        val detail = page.controller.auction
        assertEquals(card.text.toString(), detail.title)
        assertTrue(awaitIdle { texts(page.requireView(), visibleOnly = true).firstOrNull { it == detail.title } } != null)
    }


    /** The title of the lot loaded on the detail pager's current page. */
    private fun shownLot(main: MainActivity): String? = shown<AuctionDetailFragment>(main)?.let { host ->
        (host.childFragmentManager.findFragmentByTag("f${host.binding.pager.currentItem}") as SingleAuctionDetailFragment?)
            ?.takeIf { it.controller.auction != null && it.isResumed }?.controller?.auction?.title
    }

    /** Electronics' second lot tapped: the pager holds the list and shows that lot; a swipe shows the list's next lot. */
    private fun swipedFromTheHeadphonesToTheSpeaker(): MainActivity {
        useWebView()
        presetSettings(component)
        val main = startMain(app)
        tapListed(main, "Electronics")
        val category = awaitIdle { shown<CategoryFragment>(main) }!!
        tap(awaitIdle { textViews(category.binding.listView, visibleOnly = true).firstOrNull { it.text.toString() == "Wireless headphones" } }!!)
        assertEquals("Wireless headphones", awaitIdle { shownLot(main) })
        val pager = shown<AuctionDetailFragment>(main)!!.binding.pager
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.9f)
        pager.endFakeDrag()
        assertEquals("Bluetooth speaker", awaitIdle { shownLot(main)?.takeIf { it != "Wireless headphones" } })
        return main
    }

    @Test
    fun aLotTappedInACategoryListShowsItselfAndTheNextOneIsASwipeAway() {
        val main = swipedFromTheHeadphonesToTheSpeaker()
        // Back home, a home lot opens alone, not on the category's list.
        main.onBackPressedDispatcher.onBackPressed()
        awaitIdle { shown<CategoryFragment>(main) }!!
        main.onBackPressedDispatcher.onBackPressed()
        awaitIdle { shown<nl.brasario.auctionplatform.features.home.presentation.HomeFragment>(main)?.takeIf { shown<CategoryFragment>(main) == null } }!!
        tapListed(main, "Garden lounge set")
        assertEquals("Garden lounge set", awaitIdle { shownLot(main) })
    }

    @Test
    fun theLotSwipedToStaysShownWhenAScreenOpenedOverThePagerIsLeft() {
        val main = swipedFromTheHeadphonesToTheSpeaker()
        // Another screen over the pager, then back: the pager's view is made anew and shows the lot swiped to.
        shown<AuctionDetailFragment>(main)!!.findNavController().navigate(R.id.category_fragment)
        awaitIdle { shown<CategoriesFragment>(main) }!!
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("Bluetooth speaker", awaitIdle { shownLot(main) })
    }

    private fun pushSettings(session: String?): String =
        (URL("http://127.0.0.1:${server.restPort()}/profile-settings").openConnection() as HttpURLConnection).run {
            setRequestProperty("Cookie", "frontendSessionId=$session")
            inputStream.bufferedReader().readText()
        }

    @Test
    fun turningTheAlarmOnWithNotificationsOffAsksForThePermissionFirst() {
        val session = registerAnn(component)
        (URL("http://127.0.0.1:${server.restPort()}/profile-settings/push/unsubscribe/AUCTION_OF_THE_DAY").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Cookie", "frontendSessionId=$session")
            assertEquals(200, responseCode)
        }
        val (_, page) = openDetail(null)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        // The alarm is off; turning it on asks through the dialog, whose yes asks for the permission.
        val alarm = awaitIdle { page.requireView().findViewById<CheckBox>(R.id.header_alarm) }!!
        assertFalse(alarm.isChecked)
        alarm.performClick()
        val dialog = awaitIdle { page.childFragmentManager.fragments.firstNotNullOfOrNull { it as? ConfirmDialogFragment }?.dialog as AlertDialog? }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val main = page.requireActivity()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // Granted: the lot's notifications are switched on at the server.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val enabled = Regex("\"AUCTION_OF_THE_DAY\":\\{[^}]*\"enabled\":true")
        assertTrue(awaitIdle { enabled.find(pushSettings(session)) } != null)
    }

    @Test
    fun theHeadersAlarmBoxShowsEachTapsStoredSettingAndASecondTapTurnsItBack() {
        val session = registerAnn(component)
        val (_, page) = openDetail(null)
        val box = { page.requireView().findViewById<CheckBox>(R.id.header_alarm) }
        assertTrue(awaitIdle { box()?.takeIf { it.isChecked } } != null)
        // Off, then on again in the same visit: the server stores each tap's state, and the redrawn page shows it.
        for (on in listOf(false, true)) {
            box().performClick()
            assertTrue(awaitIdle { Regex("\"AUCTION_OF_THE_DAY\":\\{[^}]*\"enabled\":$on").find(pushSettings(session)) } != null)
            assertTrue(awaitIdle { page.controller.auction.takeIf { it.auctionOfTheDayPushSettingEnabled == on } } != null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(on, box().isChecked)
        }
    }

    @Test
    fun anAuctionsPageListsItsSections() {
        val (_, page) = openDetail(null)
        // Every row of the list, laid out tall enough to hold them all.
        val list = page.binding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.top + 50_000)
        val seen = texts(list, visibleOnly = true).toSet()
        // Pros and cons under their title, the supplier, the costs and the lot's places, as the stand-in serves them.
        val detail = page.controller.auction
        assertTrue(detail.pros.isNotEmpty() && detail.cons.isNotEmpty())
        // Above them the bid panel: the highest bid, the retail price and the bidders.
        val expected = listOf(app.getString(R.string.auction_detail_highest_bid), app.getString(R.string.auction_detail_retail_price),
            app.getString(R.string.auction_detail_bidders), app.getString(R.string.auction_detail_pros_cons), detail.supplier.supplierName,
            app.getString(R.string.auction_detail_location)) + detail.pros.map { "+ $it" } + detail.cons.map { "- $it" } +
            detail.obligatedCost.map { (it as Cost).description }
        assertTrue("$expected in $seen", seen.containsAll(expected))
    }

    @Test
    fun aReloadShowsTheLoadingGroupsThenTheLotAgain() {
        val (_, page) = openDetail(null)
        val controller = page.controller
        // Loaded: the content groups (the bid panel among them), no loading or error state.
        assertTrue(controller.sellerSection in controller.elements)
        assertEquals(View.GONE, page.binding.placeholderLayout.root.visibility)
        assertEquals(View.GONE, page.binding.errorHeader.visibility)
        assertEquals(View.VISIBLE, page.binding.list.visibility)
        // Loading again with the lot shown: the loading groups (the share row in the bid panel's place).
        page.viewModel.stateLiveData.value = Loading
        assertFalse(controller.sellerSection in controller.elements)
        assertEquals(View.VISIBLE, page.binding.list.visibility)
        // The retry's reload loads the lot once more and shows its content groups.
        AuctionDetailAction(page, 8).invoke()
        assertTrue(awaitIdle { (controller.sellerSection in controller.elements).takeIf { it } } == true)
    }

    @Test
    fun theToolbarShowsTheLotsFavouriteAndTintsTheAlarmByItsState() {
        val (_, page) = openDetail(null)
        val detail = page.controller.auction
        val favorite = page.actionsBinding.favorite as CheckBox
        assertEquals(if (detail.favorite != null) View.VISIBLE else View.GONE, favorite.visibility)
        assertEquals(detail.favorite == true, favorite.isChecked)
        val alarm = page.actionsBinding.alarm as CheckBox
        fun tint(box: CheckBox) = androidx.core.widget.CompoundButtonCompat.getButtonTintList(box)!!.defaultColor
        assertEquals(app.getColor(R.color.status_neutral), tint(alarm))
        alarm.performClick()
        assertEquals(app.getColor(R.color.status_highlight), tint(alarm))
    }

    @Test
    fun aLotThatFailsToLoadShowsTheErrorHeaderAndARetryRow() {
        val (_, page) = openDetail(null)
        // A product the server doesn't know: the load fails.
        page.viewModel.onSalesMethod("no-such-product", null, null, page.args.salesMethod)
        assertTrue(awaitIdle { (page.binding.errorHeader.visibility == View.VISIBLE).takeIf { it } } == true)
        // The list holds only the error rows: the retry, not the lot's header.
        val rows = (0 until page.adapter.itemCount).map { page.adapter.getItem(it) }
        assertFalse(rows.any { it is app.auction.items.AuctionHeaderItem })
        // The retry loads the page's own lot again: the error header goes, the lot's rows come back.
        rows.filterIsInstance<app.auction.items.ButtonItem>().single().clickAction.invoke()
        assertTrue(awaitIdle { (page.binding.errorHeader.visibility == View.GONE && page.adapter.itemCount > 0 &&
            page.adapter.getItem(0) is app.auction.items.AuctionHeaderItem).takeIf { it } } == true)
    }

    @Test
    fun refusedBidsShowTheServersMessageAndAcceptedOnesListInTheBidHistory() {
        val users = component.userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("bo@example.org", "Secret-123", "Bo", "Smit", "+31612345679", false, "") }
        val (_, page) = openDetail(null)
        val group = page.controller.sellerSection
        fun bid(amount: Int): Any? {
            page.viewModel.placeBid(amount, nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType.BID_BLOCK)
            return awaitIdle { group.dealItem.placeBidErrorMessage?.let { (it as app.ui.resource.PlainResource).text } }
        }
        // Too low and too high: the stand-in's reason shows on the bid panel.
        assertTrue((bid(1) as String).startsWith("Bid at least"))
        group.dealItem.placeBidErrorMessage = null
        assertTrue((bid(100_000) as String).startsWith("Bid at most"))
        // An accepted bid clears the message and heads the bid history.
        page.viewModel.placeBid(50, nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType.BID_BLOCK)
        val rows = awaitIdle { (0 until group.auctionInfoSection.itemCount).map { group.auctionInfoSection.getItem(it) }
            .filterIsInstance<app.auction.items.BidRowItem>().takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf(50 to true), rows.map { it.bid.price to it.isUserBid })
        assertEquals(null, group.dealItem.placeBidErrorMessage)
    }

    /**
     * Opens the lot of [title], with a bid of 5 by the app's customer on it. The smartphone's lot closes [lotMillis] after the
     * stand-in starts (the app's first start may take half of 30 s), each next product's a minute later.
     */
    private fun bidOnAShortLot(title: String = "Smartphone 128 GB", lotMillis: Long = 30_000L): SingleAuctionDetailFragment {
        server.stop()
        server = AuctionServer("127.0.0.1", 0, 0, lotMillis).start()
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        val users = component.userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("cas@example.org", "Secret-123", "Cas", "Smit", "+31612345670", false, "") }
        val (_, page) = openDetail(title)
        // The socket follows the process lifecycle, a process-wide singleton that in a test run follows the first test's application.
        (component.auctionSocketProvider.get() as app.socket.AuctionSocket).socket.connect()
        page.viewModel.placeBid(5, nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType.BID_BLOCK)
        return page
    }

    /** The page's result once the lot has closed to a [T] for which [done] holds (the main looper runs for 120 s at most: the headphones close 70 s after the stand-in starts). */
    private inline fun <reified T : AuctionDetailResult> awaitClosed(page: SingleAuctionDetailFragment, crossinline done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 120_000
        val closed = { (page.controller.sellerSection.dealItem.auctionResult as? T)?.takeIf { done(it) } }
        while (System.currentTimeMillis() < end && closed() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return closed()!!
    }

    /** A second customer, Dee, outbids the app's customer with a bid of 6 at the stand-in. */
    private fun outbid(page: SingleAuctionDetailFragment) {
        val registered = post(server, "customer/register", """{"email":"dee@example.org","password":"Secret-123","firstName":"Dee","lastName":"Vos","phoneNumber":"+31612345671"}""", null)
        val session = Regex("\"frontendSessionId\":\"([^\"]+)\"").find(registered)!!.groupValues[1]
        post(server, "auctions/placeBid", """{"lotId":"${page.controller.auction.lotId}","price":6}""", session)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun theWinnerSeesTheWonStateOnceTheLotCloses() {
        val page = bidOnAShortLot()
        // At the lot's close the stand-in's auctionClosed makes the page closed, won by its bidder.
        // The order the stand-in made for her comes with it, so the dialog's pay opens it.
        val closed = awaitClosed<AuctionDetailResult.Closed>(page) { it.didWinAuction && it.orderId != null }
        // The winner's dialog opens over the page, its pay and next-lot buttons one below the other.
        val winner = page.childFragmentManager.findFragmentByTag("AuctionWinnerFragment")!!.requireView()
        // It says that the lot is won; the page has no bid bar.
        assertEquals(app.getString(R.string.winner_won), winner.findViewById<TextView>(R.id.laughing_second_text).text.toString())
        assertEquals(View.GONE, page.binding.ixviVan.visibility)
        // Its text stands out against the dialog window's background (a plain dialog: no AppCompat tint).
        val window = (page.childFragmentManager.findFragmentByTag("AuctionWinnerFragment") as DialogFragment).requireDialog().window!!
        val background = ((window.decorView.background as InsetDrawable).drawable as GradientDrawable).color!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(winner.findViewById<TextView>(R.id.laughing_second_text).currentTextColor, background) >= 4.5)
        assertTrue(awaitIdle { winner.findViewById<View>(R.id.payment_button).bottom.takeIf { it > 0 && winner.findViewById<View>(R.id.next_lot_button).top >= it } } != null)
        // Pay opens the order's payment page in the browser.
        winner.findViewById<View>(R.id.payment_button).performClick()
        val browser = awaitIdle { shadowOf(page.requireActivity()).nextStartedActivity }!!
        assertEquals("http://127.0.0.1:${server.restPort()}/pay/${closed.orderId}", browser.dataString)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun anOutbidCustomerSeesTheLostStateOnceTheLotCloses() {
        // The headphones' product does not allow the laughing second; their lot closes a minute after the smartphone's.
        val page = bidOnAShortLot("Wireless headphones", 10_000L)
        outbid(page)
        // At the close her page turns closed, won by the other customer: the lost panel names the winner, and no offer is made.
        val closed = awaitClosed<AuctionDetailResult.Closed>(page) { it.customer?.firstName == "Dee" && it.didPlaceBid }
        assertFalse(closed.didWinAuction)
        assertTrue(awaitIdle { texts(page.requireView(), visibleOnly = true).firstOrNull { it == "${app.getString(R.string.auction_lost_won_by)}\nDee Vos" } } != null)
        assertEquals(null, page.childFragmentManager.findFragmentByTag("AuctionWinnerFragment"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun theLostPanelsNextLotButtonOpensTheProductsNextLot() {
        val page = bidOnAShortLot("Wireless headphones", 10_000L)
        outbid(page)
        val closed = awaitClosed<AuctionDetailResult.Closed>(page) { it.customer?.firstName == "Dee" && it.hasNextLot }
        // The clock stands, so no reopening countdown ends: the tap alone loads the product's next lot, open for bids.
        awaitIdle { page.requireView().findViewById<View>(R.id.auction_lost_next)?.takeIf { it.isShown } }!!.performClick()
        assertTrue(awaitIdle { (page.controller.sellerSection.dealItem.auctionResult as? AuctionDetailResult.Open)
            ?.takeIf { it.auctionDetail.lotId != closed.auctionDetail.lotId } } != null)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun anOutbidCustomerIsOfferedTheLaughingSecondAndTakingItOrdersTheLot() {
        val page = bidOnAShortLot()
        outbid(page)
        // The smartphone's product allows the laughing second: at the close she is offered the lot at the winning bid plus 2.
        assertEquals(8, awaitClosed<AuctionDetailResult.LaughingSecond>(page) { true }.price)
        val title = awaitIdle { page.requireView().findViewById<TextView>(R.id.bid_input_title)?.takeIf { it.isShown } }!!
        assertEquals("Buy 1 item for ${pricing.PriceFormatter.format(com.brasario.models.auction.Price(8), title.context)}", title.text.toString())
        page.requireView().findViewById<View>(R.id.bid_input_payment).performClick()
        // Taking it orders the lot at that price: her orders at the stand-in list it.
        val login = post(server, "customer/login", """{"login":"cas@example.org","password":"Secret-123"}""", null)
        val session = Regex("\"frontendSessionId\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        val orders = awaitIdle {
            (URL("http://127.0.0.1:${server.restPort()}/orders/my-orders?page=1&pageSize=10").openConnection() as HttpURLConnection).run {
                setRequestProperty("Cookie", "frontendSessionId=$session")
                inputStream.bufferedReader().readText()
            }.takeIf { it.contains("\"salesMethod\":\"LAUGHING_SECOND\"") }
        }!!
        assertTrue(orders.contains("\"totalPrice\":8.0"))
    }
}
