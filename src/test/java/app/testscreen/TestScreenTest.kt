/*
 * Drives the test screen's activity under Robolectric and checks its list of stored settings from
 * end to end. open() starts the activity from an explicit intent, stores it in the activity field
 * and returns the list with id suggestions once it has children. row() then picks the child whose
 * first text is a given title. Each test calls open() first, and the third test relies on the
 * activity it set. A tapped row is checked by what the app does next: the share chooser it starts,
 * the popup menu it shows, or the custom-endpoint page whose pick then shows on the list.
 */
package app.testscreen

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.awaitIdle
import testsupport.texts
import testsupport.views

/**
 * The test screen, opened as the program opens it (its activity, whose graph starts on the container): it lists the
 * entries of the stored settings; a tapped id goes to the share sheet, a picked Tealium environment is stored.
 */
@RunWith(RobolectricTestRunner::class)
class TestScreenTest {
    /**
     * The application object, typed as the app's own class. It is the context for the launch
     * intent, and its shadow reports started activities and popups.
     */
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /**
     * Only open() sets this field, so reading it before open() throws.
     */
    private lateinit var activity: TestScreenActivity

    private fun open(): RecyclerView {
        activity = Robolectric.buildActivity(TestScreenActivity::class.java, Intent(app, TestScreenActivity::class.java)).setup().get()
        // takeIf gives null while the list is missing or has no children, so a value only comes
        // back once rows are laid out. The !! fails the test if awaitIdle still ends with null.
        return awaitIdle { activity.findViewById<RecyclerView>(R.id.suggestions)?.takeIf { it.childCount > 0 } }!!
    }

    /**
     * A child matches only when the title is its first text. firstOrNull gives null while no child
     * matches, so the test fails if the row never shows.
     */
    private fun row(list: RecyclerView, title: String) =
        awaitIdle { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).firstOrNull() == title } }!!

    @Test
    fun theTestScreenListsItsEntriesAndSharesATappedId() {
        val list = open()
        val shown = texts(list)
        // shown.toString() is the failure message, so a missing entry prints every text the list
        // held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Custom endpoint", "https://www.shop-alpha-nl.example", "Tealium environment", "DEFAULT", "Channel ID")))

        row(list, "Channel ID").performClick()
        // The click's result is read as the next intent started on the app; it must be a chooser
        // that wraps the share intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // No channel yet: an empty text is shared.
        assertEquals("", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPickedTealiumEnvironmentIsStoredAndShown() {
        val list = open()
        row(list, "Tealium environment").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is the first ListView inside the popup's content view.
        val menu = views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // The menu lists the environments in their order: DEFAULT, DEV, QA, PROD.
        assertEquals(4, menu.adapter.count)
        // In that order position 2 is QA, which the row must show next.
        menu.performItemClick(null, 2, menu.adapter.getItemId(2))
        // The lambda gives null until the row's texts include QA, so the assertion sees the row
        // after it is bound again.
        assertEquals(listOf("Tealium environment", "QA"), awaitIdle { texts(row(list, "Tealium environment")).takeIf { "QA" in it } })
    }

    @Test
    fun anEndpointPickedOnTheCustomEndpointPageBecomesTheOneInUse() {
        row(open(), "Custom endpoint").performClick()
        // The lambda gives null until the page with id recycler_list has been navigated to.
        val page = awaitIdle { activity.findViewById<RecyclerView>(R.id.recycler_list) }!!
        // The filter text goes into the first EditText under the nav host, and the page's first
        // row is then tapped.
        views(activity.findViewById(R.id.nav_host_fragment)).filterIsInstance<EditText>().first().setText("qa")
        awaitIdle { page.getChildAt(0) }!!.performClick()
        // Going back returns to the list, whose Custom endpoint row must now show the picked
        // endpoint.
        activity.onBackPressedDispatcher.onBackPressed()
        val list = awaitIdle { activity.findViewById<RecyclerView>(R.id.suggestions) }!!
        assertEquals(listOf("Custom endpoint", "https://qa.dev.shop-alpha-nl.example"),
            awaitIdle { texts(row(list, "Custom endpoint")).takeIf { "https://qa.dev.shop-alpha-nl.example" in it } })
    }
}
