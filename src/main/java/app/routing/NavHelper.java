package app.routing;

import a2.I_2;

/** Navigation by destination id through a fragment's nav controller. */
public final class NavHelper {
    private NavHelper() {
    }

    public static void navigateTo(int destinationId, I_2 navigation) {
        navigation.controller.navigate(destinationId);
    }

    public static void navigateTo(int destinationId, androidx.navigation.NavController navController) {
        navController.navigate(destinationId);
    }

    public static void navigate(int destinationId, I_2 navigation) {
        navigateTo(destinationId, navigation);
    }
}
