/*
 * Once registered with a fragment manager, these callbacks write a debug log line, tagged
 * "Screens", when each fragment is created, resumed or destroyed, naming the host activity's and
 * the fragment's classes.
 */
package fragments

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Logs the screens of an activity as they are created, shown and destroyed. */
class FragmentCallbacks(private val activity: Activity) : FragmentManager.FragmentLifecycleCallbacks() {
    private fun log(fragment: Fragment, event: String) {
        // For example, a ListFragment resumed in MainActivity logs "MainActivity: ListFragment
        // resumed".
        Log.d("Screens", "${activity.javaClass.simpleName}: ${fragment.javaClass.simpleName} $event")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = log(f, "created")

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = log(f, "resumed")

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = log(f, "destroyed")
}
