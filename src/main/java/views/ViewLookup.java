package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view bindings' lookup of a bound view by id (the view itself or a descendant), under the names its callers use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
