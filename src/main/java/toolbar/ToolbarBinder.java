package toolbar;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included toolbar layout: its root view. */
public final class ToolbarBinder implements ViewBinding {
    public final View root;

    public ToolbarBinder(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
