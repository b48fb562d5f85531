/*
 * Hosts UpdateTimeFragment in a bare FragmentActivity with a NavHostController built by hand, so
 * leaving the screen shows up as a pop back to destination 1. showScreen puts a given
 * UpdateTimeViewModel into the fragment's ViewModelStore as the fragment attaches, under the
 * default ViewModelProvider key, so the fragment uses the test's instance. The first test clicks
 * the buttons and cancels. The second fakes the health check with a MaintenanceApiService that
 * throws SSLHandshakeException until serverReached is set, and starts each recheck through
 * dateTimeChangedNotifier.
 */
package app.updatetime

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import android.provider.Settings
import app.delegates.ServiceDelegate
import app.observer.ActionWrapper
import app.settings.PhoneExtensionResolver
import app.state.StoreHolder
import java.time.Duration
import javax.net.ssl.SSLHandshakeException
import nl.brasario.auctionplatform.features.maintenance.repository.MaintenanceApiService
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update-time screen shows its progress while the user sets the clock, and leaves once the time is right. */
@RunWith(RobolectricTestRunner::class)
class UpdateTimeScreenTest {
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * showScreen sets this controller, and the tests read its current destination to tell whether
     * the screen was left.
     */
    private lateinit var nav: NavHostController

    /** The screen over [viewModel], shown above a first destination it leaves for. */
    private fun showScreen(viewModel: UpdateTimeViewModel): UpdateTimeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        nav = NavHostController(activity)
        val plain = PlainNavigator()
        nav.navigatorProvider.addNavigator(plain)
        // Destination 1 is the start and 2 is pushed on top of it, so the screen stands for 2 and
        // leaving it pops back to 1.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(NavDestination(plain).apply { id = 1 })
            addDestination(NavDestination(plain).apply { id = 2 })
            setStartDestination(1)
        }
        nav.navigate(2)
        // The controller is attached to the content view, so a lookup that walks up from the
        // fragment's view reaches it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)

        // The callback is registered before the fragment is added so it runs when the fragment
        // attaches; false keeps it off child fragment managers.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // The default ViewModelProvider finds an entry under this key and returns the
                // test's view model instead of creating one.
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + UpdateTimeViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        // The notifier is set before the fragment is added; the second test posts to its store.
        val fragment = UpdateTimeFragment().apply { dateTimeChangedNotifier = StoreHolder() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-thread work queued up to one second ahead, so the screen has been shown
        // and bound before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return fragment
    }

    /** The screen's button that shows [text]. */
    private fun UpdateTimeFragment.button(text: String): View =
        ArrayList<View>().also { requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun updatingShowsProgressAndAHealthyClockLeavesTheScreen() {
        // The delegate holds no service, and this test only uses the buttons and cancel.
        val fragment = showScreen(UpdateTimeViewModel(ServiceDelegate(null)))
        val binding = fragment.binding
        val (setTime, cancel) = fragment.button("Set the time") to fragment.button("Cancel")
        // At first the progress bar is hidden and both buttons show.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(binding.progressBar, setTime, cancel).map { it.visibility })

        setTime.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After Set the time, progress shows and only Cancel stays enabled.
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertFalse(setTime.isEnabled)
        assertTrue(cancel.isEnabled)

        cancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Cancel hides all three views, turns off the back-press callback and pops back to
        // destination 1.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(binding.progressBar, setTime, cancel).map { it.visibility })
        assertFalse(fragment.backPressedCallback.isEnabled)
        assertEquals(1, nav.currentDestination?.id)
    }

    /**
     * The retry: once the device's time changes, the clock is checked against the server again (its health check over
     * TLS); while the server can't be reached the screen stays, and once it answers the screen is left.
     */
    @Test
    fun aTimeChangeChecksTheClockAgainstTheServerAgain() {
        var serverReached = false
        val health = object : MaintenanceApiService {
            override suspend fun getHealthCheck() {
                // Until serverReached is set, the health check fails as a TLS handshake does while
                // the device clock is wrong.
                if (!serverReached) throw SSLHandshakeException("certificate not yet valid")
            }
        }
        // The fake service reaches the delegate through two nested PhoneExtensionResolver
        // wrappers.
        val fragment = showScreen(UpdateTimeViewModel(ServiceDelegate(PhoneExtensionResolver(15, PhoneExtensionResolver(12, health)))))
        val binding = fragment.binding
        val setTime = fragment.button("Set the time")

        setTime.performClick()
        val settings = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_DATE_SETTINGS, settings.action)
        // The settings intent names the app's own package in its APP_PACKAGE extra.
        assertEquals(fragment.requireContext().packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))

        // A value in the notifier's store counts as a time change and starts the health check
        // again.
        fragment.dateTimeChangedNotifier.store.setValue(ActionWrapper(Unit))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // While the check still fails, the screen returns to its starting state and stays on
        // destination 2.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(binding.progressBar, setTime, fragment.button("Cancel")).map { it.visibility })
        assertTrue(setTime.isEnabled)
        assertEquals(2, nav.currentDestination?.id)

        serverReached = true
        // The same event now passes the check, so the screen hides the button and pops to 1.
        fragment.dateTimeChangedNotifier.store.setValue(ActionWrapper(Unit))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, setTime.visibility)
        assertEquals(1, nav.currentDestination?.id)
    }
}
