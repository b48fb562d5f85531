/*
 * Empty list row whose only effect is the spacing taken from its ComponentSettings.
 */
package app.auction.items;

import android.view.View;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import list.Item;
import rootbinding.RootBinding;

import nl.brasario.auctionplatform.R;

/** An empty row that keeps space between the detail page's sections, spaced by its settings. */
public final class SpacerItem extends SpacedBindingItem {

    /**
     * The settings go to the superclass, which handles the spacing.
     */
    public SpacerItem(ComponentSettings componentSettings) {
        super(componentSettings);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_spacer;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Every spacer matches every other spacer, so a spacer never counts as an insertion or a
        // removal, only as a move.
        return other instanceof SpacerItem;
    }

    /**
     * Nothing is bound, because the row has no content.
     */
    @Override
    public final void bind(RootBinding binding, int position) {
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // The lambda returns the inflated view as the binding's root.
        return () -> view;
    }
}
