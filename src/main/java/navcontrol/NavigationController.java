/*
 * Wraps a NavController so callers can navigate by destination id with arguments, options and
 * extras, or by generated directions; each method forwards one call unchanged and returns nothing.
 */
package navcontrol;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** The activity's navigation controller: hands each call on to the Navigation component's. */
public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public final void navigate(int destinationId, Bundle arguments, NavOptions options, Navigator.Extras extras) {
        controller.navigate(destinationId, arguments, options, extras);
    }

    /**
     * The directions carry their own action id and argument bundle.
     */
    public final void navigateTo(NavDirections directions) {
        controller.navigate(directions);
    }
}
