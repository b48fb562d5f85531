/*
 * Shows BelsaDexFragment in a bare FragmentActivity with the test's own view model, taps the
 * decline button, and checks the tracked event, the stored answer count and the navigation. The
 * backend addresses are system properties set to a local address for the test and cleared after
 * it. The view model takes its scope from one built by the app's component and gets a recording
 * tracker. It reaches the fragment through the ViewModelStore, and a two-destination NavController
 * gives the screen somewhere to go back to.
 */
package app.belsadex

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import analytics.events.NotNowAction
import app.analytics.Tracker
import app.category3.AnalyticsHolder
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.injection.ServiceProviders
import app.injection.SwitchingProvider
import app.ui.binding.CardListBinding
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails
import nl.brasario.auctionplatform.features.belsadex.presentation.BelsaDexFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesImpl

/** Declining the notification promo counts an attempt, is tracked, and leaves the promo. */
@RunWith(RobolectricTestRunner::class)
class PromoAnswerTest {
    /**
     * NavigatorProvider.addNavigator reads the name from the Navigator.Name annotation, so the
     * class needs it; the navigator only creates plain destinations.
     */
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @After
    fun clearBackend() {
        System.clearProperty("backend.url")
        System.clearProperty("backend.socketUrl")
    }

    @Test
    fun notNowCountsAnAttemptAndIsTracked() {
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:1")
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val screens = ServiceProviders(component, component.retainedComponentBuilders.get().build() as ProviderHolder, null, SavedStateHandle())
        val tracked = mutableListOf<Any?>()
        // Records the first argument of each trackEvent call; String methods answer an empty
        // string and all others null.
        val tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, method, args ->
            if (method.name == "trackEvent") tracked.add(args[0])
            if (method.returnType == String::class.java) "" else null
        } as Tracker
        val viewModel = BelsaDexViewModel((SwitchingProvider(component, screens, 40).get() as BelsaDexViewModel).scope, AnalyticsHolder(tracker, 1))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        val plain = PlainNavigator()
        nav.navigatorProvider.addNavigator(plain)
        // Destination 1 is the start; navigating to 2 puts it on top, so leaving the promo shows
        // as destination 1.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(NavDestination(plain).apply { id = 1 })
            addDestination(NavDestination(plain).apply { id = 2 })
            setStartDestination(1)
        }
        nav.navigate(2)
        // Setting the controller on the content view lets a lookup from the fragment's view, which
        // walks up its parents, find it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // The key is the one ViewModelProvider uses by default for this class, so a later
                // lookup from the fragment finds this instance instead of creating one.
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + BelsaDexViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        val fragment = BelsaDexFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // idleFor advances Robolectric's clock by one second and runs the main-looper tasks due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        DataBindingUtil.getBinding<CardListBinding>(fragment.requireView())!!.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the last recorded event is checked; other events may come before it.
        assertEquals(NotNowAction.instance, tracked.last())
        // Reads the current BelsaDexDetails from the component's preferences store.
        val details = runBlocking { (component.orderCacheProvider.get() as PreferencesImpl).dataStore.data.first() } as BelsaDexDetails
        // Shown with push on (the answers start over), then declined once.
        assertEquals(1, details.currentAttempt)
        assertEquals(1, nav.currentDestination?.id)
    }
}
