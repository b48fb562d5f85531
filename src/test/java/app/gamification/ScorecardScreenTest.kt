package app.gamification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.texts
import testsupport.useWebView

/** The account's Achievements row opens the scorecard, headed by the customer's points from the server. */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun theAchievementsRowShowsTheCustomersPoints() {
        useWebView()
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // The row is below the fold: the list is scrolled to it.
        assertTrue(await { main.findViewById<RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.achievementsButton) }!!.performClick())

        val scorecard = await { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<ScorecardFragment>()?.firstOrNull() }!!
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Ann Smit" in it && "0" in it } })
    }
}
