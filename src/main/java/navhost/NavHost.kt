package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import nl.brasario.auctionplatform.R

/** The navigation controller of the activity's nav_host_fragment; throws when the activity has none. */
fun requireNavController(activity: FragmentActivity): NavController {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        ?: throw IllegalStateException("Activity $activity does not have a NavHostFragment")
    return host.navController
}
