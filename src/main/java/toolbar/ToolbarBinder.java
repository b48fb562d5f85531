package toolbar;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included toolbar layout: its root view. */
public final class ToolbarBinder implements ViewBinding {
    public final View root;

    public ToolbarBinder(View root) {
        this.root = root;
    }

    /** The toolbar's action button (id action_button), which the category screen reads. */
    public View getActionButton() {
        return root.findViewById(nl.brasario.auctionplatform.R.id.action_button);
    }

    /** The included layout's button (id button): the nearby screen's retry. */
    public View getButton() {
        return root.findViewById(nl.brasario.auctionplatform.R.id.button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
