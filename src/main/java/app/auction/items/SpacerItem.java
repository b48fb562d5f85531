package app.auction.items;

import android.view.View;
import android.widget.TextView;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/** An empty row that only takes the space its component settings give it. */
public final class SpacerItem extends SpacedBindingItem {
    public SpacerItem(ComponentSettings componentSettings) {
        super(componentSettings);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof SpacerItem;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
    }
}
