package O;

import androidx.navigation.NavController;

import a2.I_2;

/** Navigation and text helpers under a shortened name: z navigates along an action id, t joins two strings. */
public final class m_2 {
    private m_2() {
    }

    public static void z(int actionId, I_2 navigator) {
        navigator.controller.navigate(actionId);
    }

    public static void z(int actionId, NavController controller) {
        controller.navigate(actionId);
    }

    public static String t(String first, String second) {
        return first + second;
    }
}
