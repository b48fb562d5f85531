package navigation;

import a2.I_2;

/** Navigation by a destination or action id on a fragment's controller. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(int id, I_2 controller) {
        controller.controller.navigate(id);
    }
}
