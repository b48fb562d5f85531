package app.gamification

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.howitworks.presentation.HowItWorksFragment
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import testsupport.await
import testsupport.post
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tapListed
import testsupport.texts
import testsupport.useWebView
import testsupport.views

/**
 * The account's Achievements row opens the scorecard, headed by the customer's points from the server, with her facts,
 * the prizes and the participation switch; its how-it-works row opens that screen.
 */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    private fun openScorecard(bids: Int = 0): Pair<MainActivity, ScorecardFragment> {
        useWebView()
        presetSettings(component)
        val session = registerAnn(component)
        repeat(bids) {
            val phoneLot = Regex("\"lotId\":\"([^\"]+)\"").find(URL("http://127.0.0.1:${server.restPort()}/auctions/lotsByProductId?productId=P1").readText())!!.groupValues[1]
            post(server, "auctions/placeBid", """{"lotId":"$phoneLot","price":${10 + it}}""", session)
        }
        val main = startMain(app)
        return main to openAchievements(main, "${10 * bids}")
    }

    private fun openAchievements(main: MainActivity, points: String): ScorecardFragment {
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // The row is below the fold: the list is scrolled to it.
        assertTrue(await { main.findViewById<RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.achievementsButton) }!!.performClick())

        val scorecard = await { shown<ScorecardFragment>(main) }!!
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Ann Smit" in it && points in it } })
        return scorecard
    }

    /** The participation switch, the list's last row, scrolled to. */
    private fun switchOf(scorecard: ScorecardFragment): SwitchCompat = await {
        scorecard.requireView().findViewById<RecyclerView>(R.id.recycler_list).run { scrollToPosition(adapter!!.itemCount - 1) }
        views(scorecard.requireView()).filterIsInstance<SwitchCompat>().firstOrNull()
    }!!

    @Test
    fun theAchievementsRowShowsTheCustomersPoints() {
        openScorecard()
    }

    @Test
    fun theHowItWorksRowOpensThatScreenWithTheScorecardsWheel() {
        val (main, scorecard) = openScorecard()
        tapListed(main, main.getString(R.string.how_it_works_title))
        val howItWorks = await { shown<HowItWorksFragment>(main) }!!
        // The wheel shows the scorecard's price of a spin.
        assertNotNull(await { texts(howItWorks.requireView()).takeIf { main.getString(R.string.wheel_label_with_value, 50) in it } })
    }

    @Test
    fun theScorecardShowsTheFactsThePrizesAndTheSwitchWhoseChangeIsKept() {
        val (main, scorecard) = openScorecard(bids = 1)
        // The prizes are the stand-in's three products of highest value; the switch shows the scorecard's state.
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Garden lounge set" in it && "Weekend in Amsterdam" in it } })
        val switch = switchOf(scorecard)
        assertEquals(main.getString(R.string.scorecard_participate), switch.text.toString())
        assertTrue(switch.isChecked)

        // Turned off, the change is sent (the server's answer sets the switch's state): opened again, the scorecard shows it off.
        switch.performClick()
        assertNotNull(await { scorecard.viewModel.errorState.value })
        val again = openAchievements(main, "10")
        assertFalse(switchOf(again).isChecked)

        // The facts open from their header, with the customer's counts.
        tapListed(main, main.getString(R.string.scorecard_facts))
        assertNotNull(await { texts(again.requireView()).takeIf { it.containsAll(listOf("1", "Bids placed", "0", "Auctions won", "Auctions you bid on now")) } })
    }
}
