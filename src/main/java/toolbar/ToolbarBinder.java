package toolbar;

import android.view.View;

import rootbinding.RootBinding;

/**
 * View binding of an included toolbar layout: its root view. A list's retry row (layout item_toolbar) is
 * bound with it too: its button is the action view.
 */
public final class ToolbarBinder implements RootBinding {
    public final View root;
    public final View actionView;
    /** The detail page's toolbar boxes (its actions binding): the favourite and the alarm. */
    public final View favorite;
    public final View alarm;

    public ToolbarBinder(View root) {
        this.root = root;
        this.actionView = root.findViewById(nl.brasario.auctionplatform.R.id.action_button);
        this.favorite = root.findViewById(nl.brasario.auctionplatform.R.id.favorite);
        this.alarm = root.findViewById(nl.brasario.auctionplatform.R.id.alarm);
    }

    public static ToolbarBinder bind(View view) {
        return new ToolbarBinder(view);
    }

    /** The toolbar's action button (id action_button), which the category screen reads. */
    public View getActionButton() {
        return root.findViewById(nl.brasario.auctionplatform.R.id.action_button);
    }

    /** The included layout's button (id button): the nearby screen's retry. */
    public View getButton() {
        return root.findViewById(nl.brasario.auctionplatform.R.id.button);
    }

    /** The included retry layout's button (id button): a failed load's retry. */
    public View getRetryButton() {
        return getButton();
    }

    /** The detail page's back button while its lot loads (id loading_back_button), below the status bar. */
    public View getLoadingBackButton() {
        return root.findViewById(nl.brasario.auctionplatform.R.id.loading_back_button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
