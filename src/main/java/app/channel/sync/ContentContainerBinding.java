package app.channel.sync;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included content container: its root view. */
public final class ContentContainerBinding implements ViewBinding {
    public final View root;

    public ContentContainerBinding(View root) {
        this.root = root;
    }

    public static ContentContainerBinding bind(View root) {
        return new ContentContainerBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
