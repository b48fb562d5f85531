package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/** The navigation host of the main screen. */
object NavigationHost {
    /** The controller of the activity's nav_host_fragment. */
    @JvmStatic
    fun findNavController(activity: FragmentActivity): NavController = requireNavController(activity)
}
