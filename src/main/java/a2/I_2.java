package a2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Shortened name of the Navigation component's NavController: hands each call on to the
 * fragment's real controller.
 */
public final class I_2 {
    public final NavController controller;

    public I_2(NavController controller) {
        this.controller = controller;
    }

    /** navigate(directions). */
    public final void o(NavDirections directions) {
        controller.navigate(directions);
    }

    public final void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    /** popBackStack(): false when nothing was left to pop. */
    public final boolean s() {
        return controller.popBackStack();
    }

    public final boolean popBackStack() {
        return controller.popBackStack();
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** popBackStack(destinationId, inclusive). */
    public final boolean t(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** navigateUp(). */
    public final boolean r() {
        return controller.navigateUp();
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    /** getBackStackEntry(destinationId), e.g. the owner of a navigation graph's view models. */
    public final NavBackStackEntry g(int destinationId) {
        return controller.getBackStackEntry(destinationId);
    }
}
