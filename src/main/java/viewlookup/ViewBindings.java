package viewlookup;

import android.view.View;

/** The view lookup of view bindings under another name: each finds a child of root by id. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }
}
