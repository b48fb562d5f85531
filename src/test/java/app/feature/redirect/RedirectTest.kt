package app.feature.redirect

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.observer.EventOnceObserver
import app.ui.binding.ProgressBindingImpl
import crash.CrashReporter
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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val dialog = RedirectDialog()
        activity.supportFragmentManager.beginTransaction().add(dialog, "redirect").commitNow()
        val binding = ProgressBindingImpl(LayoutInflater.from(activity).inflate(R.layout.dialog_redirect, null))
        dialog.binding = binding
        dialog.crashReporter = CrashReporter()
        val model = RedirectViewModel().apply { destinationUrl = "https://example.nl/page" }
        binding.controller = model
        binding.executePendingBindings()
        assertEquals(5000, binding.progressBar.max)

        // As the dialog observes its view model.
        model.timeoutState.observeForever(RedirectCallback(dialog, 0)::invoke)
        model.redirectState.observeForever(EventOnceObserver { url -> RedirectCallback(dialog, 1).invoke(url) })
        model.timeoutState.value = 1200
        assertEquals(1200, binding.progressBar.progress)

        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.nl/page", opened.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("redirect"))
    }
}
