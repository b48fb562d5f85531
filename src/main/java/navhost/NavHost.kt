package navhost

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import nl.brasario.auctionplatform.R

/** The navigation controller of the activity's nav_host_fragment; throws when the activity has none. */
fun requireNavController(activity: FragmentActivity): NavController {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        ?: throw IllegalStateException("Activity $activity does not have a NavHostFragment")
    return host.navController
}

/** The top-level navigation controller: that of the activity this context is, or wraps. */
fun Context.findTopNavController(): NavController {
    var context = this
    while (context !is FragmentActivity) {
        context = (context as? ContextWrapper)?.baseContext ?: throw IllegalStateException("$this is not in a FragmentActivity")
    }
    return requireNavController(context)
}

/** The options a screen opened over the current one navigates with: the defaults. */
fun NavController.doNavOptions(): NavOptions = NavOptions.Builder().build()

/** Opens the picker of the categories the user is interested in. */
fun NavController.navigateToInterest() = navigate(R.id.category_picker_fragment)
