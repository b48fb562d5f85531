/*
 * Runs the app's main screen against a local test server and walks from the achievements screen to
 * a badge dialog. A server is started for each test and stopped afterwards. The test presets
 * settings and registers a customer through the app component, then taps Badges, See all badges
 * and Bidder in turn. The dialog that opens has to show the badge name and its 25 points.
 */
package app.gamification

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation.AchievementDialog
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.shown
import testsupport.tap
import testsupport.textViews
import testsupport.texts
import testsupport.useWebView
import testsupport.views

/** The scorecard lists the customer's badges; "see all" opens the badges screen, where a tapped badge opens its dialog. */
@RunWith(RobolectricTestRunner::class)
class BadgeDialogTest {
    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own server.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun aBadgeOpensItsDialog() {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        // Navigates straight to the achievements destination instead of tapping through the menus.
        NavigationHost.findNavController(main).navigate(R.id.action_global_achievements)
        val root = main.window.decorView
        // Taps the shown text's row, the lists scrolled to their end until it shows.
        fun tapText(text: String) = tap(await {
            // Scrolling every list to its last item brings rows into view that the list had not
            // laid out yet.
            views(root).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            // Only a shown text view with exactly this text matches; !! fails the test if await
            // yields no view.
            textViews(root).firstOrNull { it.isShown && it.text.toString() == text }
        }!!)

        tapText("Badges")
        tapText("See all badges")
        tapText("Bidder")

        // The dialog is looked up as a shown AchievementDialog.
        val dialog = await { shown<AchievementDialog>(main) }!!
        // Both the badge name and its points have to appear among the dialog's texts.
        assertNotNull(await { texts(dialog.requireView()).takeIf { "Bidder" in it && "25 points" in it } })
    }
}
