package content;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a content frame: its root, the content view and the view inside it; kind tells
 * which layout it was bound from.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View content;
    public final View container;
    public final int kind;

    public ContentBinding(View root, View content, View container, int kind) {
        this.root = root;
        this.content = content;
        this.container = container;
        this.kind = kind;
    }

    /** The content view, the map screen's bottom sheet, under the name that screen reads. */
    public View getDirectListingContentLayout() {
        return content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
