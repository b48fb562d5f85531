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
import testsupport.await
import testsupport.fragments
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.texts
import testsupport.useWebView
import testsupport.views
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's Achievements row opens the scorecard, headed by the customer's points from the server; its how-it-works row opens that screen. */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    private fun openScorecard(): Pair<MainActivity, ScorecardFragment> {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // The row is below the fold: the list is scrolled to it.
        assertTrue(await { main.findViewById<RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.achievementsButton) }!!.performClick())
        val scorecard = await { main.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<ScorecardFragment>().firstOrNull() }!!
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Ann Smit" in it && "0" in it } })
        return main to scorecard
    }

    @Test
    fun theAchievementsRowShowsTheCustomersPoints() {
        openScorecard()
    }

    @Test
    fun theHowItWorksRowOpensThatScreen() {
        val (main, scorecard) = openScorecard()
        val row = views(scorecard.requireView()).first { it.id == R.id.second_text }.parent as View
        assertTrue(row.performClick())
        // The wheel shows the scorecard's price of a spin.
        val howItWorks = await { main.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<HowItWorksFragment>().firstOrNull()?.view }!!
        assertNotNull(await { texts(howItWorks).takeIf { main.getString(R.string.wheel_label_with_value, 50) in it } })
    }
}
