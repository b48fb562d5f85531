/*
 * Opens the redirect dialog in a Robolectric activity with a destination URL in its arguments and
 * checks that its progress bar starts full. It then taps the button, which has to start an
 * ACTION_VIEW intent for that URL and remove the dialog from the fragment manager.
 */
package app.feature.redirect

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ProgressBindingImpl
import crash.CrashReporter
import databinding.TestBinders
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.redirect.presentation.RedirectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The redirect dialog: its button asks for the page, which opens in the browser and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class RedirectTest {
    @Test
    fun theButtonOpensTheDestinationInTheBrowserAndClosesTheDialog() {
        // Ties the dialog's layout to ProgressBindingImpl through TestBinders before the dialog
        // inflates it.
        TestBinders.register(R.layout.dialog_redirect) { ProgressBindingImpl(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RedirectDialog().apply {
            // The dialog reads the page to open from destinationUrl, the URL the started intent
            // must carry.
            arguments = bundleOf("destinationUrl" to "https://example.nl/page")
            crashReporter = CrashReporter()
        }
        dialog.showNow(activity.supportFragmentManager, "redirect")
        // Draining the main looper runs the work posted after showNow before the bar is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The bar shows the time left: all of it.
        assertEquals(5000, dialog.binding.progressBar.progress)

        dialog.binding.submitButton.performClick()
        // The click's navigation and dismissal run on the main looper, so it is drained before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns the intent that the activity started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.nl/page", opened.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("redirect"))
    }
}
