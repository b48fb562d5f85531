package navigation;

import a2.I_2;

/** Navigation to a destination id through a fragment's navigation controller. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigate(int destinationId, I_2 navController) {
        navController.controller.navigate(destinationId);
    }
}
