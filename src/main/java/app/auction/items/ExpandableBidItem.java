/*
 * Builds a list row with an expandable layout that holds one bid button, labeled with the bid
 * count. bind forces the layout expanded and attaches the expand listener. It then wires the
 * button to a ClickHandler built from this item and tints the button text from the theme when a
 * color is set. Any two rows are the same item; their contents differ only by color or bid count.
 */
package app.auction.items;

import app.auction.dispatch.AuctionActionLambda;
import app.ui.binding.ExpandableBidBinding;
import app.account.ClickHandler;
import list.Item;
import views.ViewLookup;
import rootbinding.RootBinding;
import app.list.SpacedBindingItem;
import theme.StringResolver;
import app.util.functions.BooleanAction;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.brasario.components.ui.auction.ExpandableBidLayout;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

import java.util.Objects;

public final class ExpandableBidItem extends SpacedBindingItem {
    /**
     * Stored as a method reference to the constructor argument's invoke, adapting it to
     * BooleanAction once at construction.
     */
    public final BooleanAction expandListener;
    public final kotlin.jvm.functions.Function0 clickHandler;
    public final StringResolver themeProvider;
    public final String color;
    /**
     * Used as the format argument of the button label and compared in areContentsTheSame.
     */
    public final int bidCount;

    public ExpandableBidItem(int bidCount, Cb.k expandListener,
            AuctionActionLambda clickHandler, StringResolver themeProvider,
            String color) {
        super();

        this.bidCount = bidCount;
        this.expandListener = expandListener::invoke;
        this.clickHandler = clickHandler;
        this.themeProvider = themeProvider;
        this.color = color;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558782;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof ExpandableBidItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // The expand listener and click handler are not compared, so replacing only them does not
        // mark the contents as changed.
        return other instanceof ExpandableBidItem && Objects.equals(((ExpandableBidItem) other).color, color)
                && ((ExpandableBidItem) other).bidCount == bidCount;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Button button = (Button) ViewLookup.findChild(view, 2131363101);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131363101);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ExpandableBidBinding((ExpandableBidLayout) view, button);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ExpandableBidBinding binding = (ExpandableBidBinding) viewBinding;
        final var root = binding.root;
        // Expanded is set on every bind, so each bound row is shown expanded whatever state its
        // layout had before.
        root.setExpanded(true);
        root.setOnExpandListener(expandListener);

        ClickHandler listener = new ClickHandler(19, this);

        Button button = binding.bidButton;
        button.setOnClickListener(listener);

        final Context context = root.getContext();
        // bidCount is boxed and passed as the only format argument of the label string.
        final String text = context.getString(2132017329, bidCount);
        button.setText(text);

        // Only the text color is themed; with a null color the button keeps its current text
        // color.
        if (color != null)
            button.setTextColor(themeProvider.resolveColor(color, DynamicColor.DYNAMIC500));

    }

}
