/*
 * Finds the navigation controller of a fragment activity. The primary navigation fragment is tried
 * first, then each attached fragment in list order. The controller of the first navigation host
 * found is wrapped in a new NavigationController on every call.
 */
package navutil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import navcontrol.NavigationController;

/** Finds an activity's navigation controller: that of its navigation host fragment. */
public final class NavLookup {
    private NavLookup() {
    }

    public static NavigationController findController(FragmentActivity activity) {
        Fragment primary = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        if (primary instanceof NavHostFragment) {
            return new NavigationController(((NavHostFragment) primary).getNavController());
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return new NavigationController(((NavHostFragment) fragment).getNavController());
            }
        }
        // Reached when neither the primary fragment nor any attached fragment is a navigation host
        // fragment.
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }
}
