package Kb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings under its shortened name: p finds a child view of root by id, or null. */
public final class F_2 {
    private F_2() {
    }

    public static <T extends View> T p(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
