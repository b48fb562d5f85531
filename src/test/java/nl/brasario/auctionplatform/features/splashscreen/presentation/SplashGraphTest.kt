/*
 * Inflates the splash navigation graph against real fragment and dialog navigators and checks
 * where it starts and where each splash action leads. The first test resolves each action's
 * destination node to the class name it names. The second lays out the launcher activity and
 * checks that the controller found for it sits on the splash destination.
 */
package nl.brasario.auctionplatform.features.splashscreen.presentation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.startup.ActionToForcedUpdate
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import navutil.NavLookup

/** The launcher's graph: from the splash, each action the splash checks navigate by opens its screen. */
@RunWith(RobolectricTestRunner::class)
class SplashGraphTest {
    @Test
    fun eachSplashCheckLeadsFromTheSplashToItsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflation needs a navigator for each destination kind the graph uses; the fragment
        // navigator places its screens in the container with id router_host_fragment.
        val provider = NavigatorProvider().apply {
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.router_host_fragment))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // NavGraphNavigator takes the provider itself, so it is added once the provider holds the
        // other two.
        provider.addNavigator(NavGraphNavigator(provider))
        val graph: NavGraph = NavInflater(activity, provider).inflate(R.xml.nav_graph_splash)
        assertEquals(R.id.splash_fragment, graph.startDestinationId)
        val splash = graph.findNode(R.id.splash_fragment)!!
        assertEquals(RoutingFragment::class.java.name, (splash as FragmentNavigator.Destination).className)

        // Follows the splash node's action to its destination and returns the class name that
        // destination names. A destination of any other kind fails the test with the node in the
        // message, and an action the splash node lacks fails on the !!.
        fun screenOf(actionId: Int): String = when (val node = graph.findNode(splash.getAction(actionId)!!.destinationId)) {
            is FragmentNavigator.Destination -> node.className
            is DialogFragmentNavigator.Destination -> node.className
            else -> error("$node")
        }
        assertEquals(WebViewCheckSheet::class.java.name, screenOf(R.id.action_splash_to_webviewRequired))
        assertEquals(SelectLanguageRegionFragment::class.java.name, screenOf(R.id.action_splash_to_language))
        // The consent dialog is still left out of the build; the graph names it.
        assertEquals("nl.brasario.auctionplatform.features.consent.presentation.ConsentDialog", screenOf(R.id.action_splash_to_consent))
        assertEquals(ForcedUpdateFragment::class.java.name, screenOf(ActionToForcedUpdate().actionId))
    }

    @Test
    fun theLaunchersLayoutOpensOnTheSplash() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.router_activity)
        // Runs the main looper's pending work so the layout's host fragment is attached and its
        // graph set before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // The controller the activity's navigate() finds is the splash graph's, at its splash screen.
        assertEquals(R.id.splash_fragment, NavLookup.findController(activity).controller.currentDestination!!.id)
    }
}
