/*
 * List row that shows one fixed share text in a plain TextView, set once through the constructor.
 */
package app.auction.items;

import android.view.View;
import android.widget.TextView;

import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;
import theme.StringResolver;

/** Share row of the detail screen's placeholder list: the share text. */
public final class EmailCheckContinuation extends SpacedBindingItem {
    public final StringResolver resources;
    public final String shareText;

    public EmailCheckContinuation(StringResolver resources, String shareText) {
        this.resources = resources;
        this.shareText = shareText;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Any two rows of this type count as the same item, so a list should hold at most one.
        return other instanceof EmailCheckContinuation;
    }

    /**
     * The layout's root view is cast to TextView, so item_text_view must have a TextView as its
     * root or this throws ClassCastException.
     */
    @Override
    public final RootBinding createViewHolder(View view) {
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        ((TextViewRootBinding) rootBinding).textView.setText(shareText);
    }
}
