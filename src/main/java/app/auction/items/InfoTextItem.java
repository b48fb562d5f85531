/*
 * Builds a list row that shows one fixed string resource in a text view; only component settings
 * are passed in. It carries no data, so any two instances match both as items and as contents.
 */
package app.auction.items;

import app.ui.binding.InfoTextBinding;
import list.Item;
import views.ViewLookup;
import rootbinding.RootBinding;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoTextItem extends SpacedBindingItem {

    public InfoTextItem(ComponentSettings content) {
        super(content);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558793;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof InfoTextItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // There is nothing to compare, because the text comes from a resource; any two instances
        // have equal contents.
        return other instanceof InfoTextItem;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        TextView titleText = (TextView) ViewLookup.findChild(view, 2131362786);
        if (titleText == null) {
            String resourceName = view.getResources().getResourceName(2131362786);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new InfoTextBinding((LinearLayout) view, titleText);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        InfoTextBinding binding = (InfoTextBinding) viewBinding;
        // The string is read from the root's context at bind time, so it follows that context's
        // configuration, such as its locale.
        String text = binding.root.getContext().getString(2132017371);
        binding.titleText.setText(text);
    }
}
