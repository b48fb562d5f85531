package app.gamification

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import app.user.repository.UserRepository
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import testsupport.await
import testsupport.startServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.time.Duration

/** The account's Achievements row opens the scorecard, headed by the customer's points from the server. */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAchievementsRowShowsTheCustomersPoints() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
            (component.userRepositoryProvider.get() as UserRepository).register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // The row is below the fold: the list is scrolled to it.
        assertTrue(await { main.findViewById<RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.achievementsButton) }!!.performClick())

        val scorecard = await { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<ScorecardFragment>()?.firstOrNull() }!!
        assertNotNull(await { texts(scorecard.requireView()).takeIf { "Ann Smit" in it && "0" in it } })
    }
}
