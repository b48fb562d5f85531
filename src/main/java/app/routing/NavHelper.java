package app.routing;

import a2.I_2;

/** Navigation by destination id through a fragment's nav controller. */
public final class NavHelper {
    private NavHelper() {
    }

    public static void navigateTo(int destinationId, I_2 navigation) {
        navigation.controller.navigate(destinationId);
    }

    /** With empty arguments, as an action's directions carry: a screen whose arguments are all optional still gets some. */
    public static void navigateTo(int destinationId, androidx.navigation.NavController navController) {
        navController.navigate(destinationId, new android.os.Bundle());
    }

    public static void navigate(int destinationId, I_2 navigation) {
        navigateTo(destinationId, navigation);
    }
}
