package app.gamification

import android.view.View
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.texts
import testsupport.useWebView

/** The account's Achievements row opens the scorecard, headed by the customer's points from the server; its how-it-works row opens that screen. */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    private fun openScorecard(): Pair<MainActivity, ScorecardFragment> {
        useWebView()
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // The row is below the fold: the list is scrolled to it.
        assertTrue(await { main.findViewById<RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.achievementsButton) }!!.performClick())

        val scorecard = await { shown<ScorecardFragment>(main) }!!
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Ann Smit" in it && "0" in it } })
        return main to scorecard
    }

    @Test
    fun theAchievementsRowShowsTheCustomersPoints() {
        openScorecard()
    }

    @Test
    fun theHowItWorksRowOpensThatScreenWithTheScorecardsWheel() {
        val (main, scorecard) = openScorecard()
        tap(textViews(scorecard.requireView()).first { it.text == main.getString(R.string.how_it_works_title) })
        val howItWorks = await { shown<HowItWorksFragment>(main) }!!
        // The wheel shows the scorecard's price of a spin.
        assertNotNull(await { texts(howItWorks.requireView()).takeIf { main.getString(R.string.wheel_label_with_value, 50) in it } })
    }
}
