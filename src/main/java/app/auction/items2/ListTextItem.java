/*
 * Pros and cons row: bind writes the text with a "+ " or "- " prefix and, when a theme key and
 * resolver are both present, colors it with the theme's DYNAMIC500 shade. Rows are matched by
 * their text; a change of isPro alone counts as a change of content.
 */
package app.auction.items2;

import android.view.View;
import android.widget.TextView;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;
import rootbinding.RootBinding;
import theme.StringResolver;

/**
 * One row of the pros and cons list of the auction detail screen: a pro (isPro) is marked "+",
 * a con "-". With a theme key the text takes the theme's DYNAMIC500 color.
 */
public final class ListTextItem extends SpacedBindingItem {
    public final boolean isPro;
    public final String text;
    public final String themeKey;
    public final StringResolver resources;

    public ListTextItem(boolean isPro, String text, String themeKey, StringResolver resources, ComponentSettings componentSettings) {
        super(componentSettings);
        this.isPro = isPro;
        this.text = text;
        this.themeKey = themeKey;
        this.resources = resources;
    }

    public ListTextItem(boolean isPro, String text, String themeKey, StringResolver resources) {
        // The four-argument form builds a default ComponentSettings for callers with no spacing of
        // their own.
        this(isPro, text, themeKey, resources, new ComponentSettings(null, null, null, false, 31));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // isPro and text are compared; themeKey and resources are not part of the content.
        return other instanceof ListTextItem && ((ListTextItem) other).isPro == isPro && java.util.Objects.equals(((ListTextItem) other).text, text);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Objects.equals also matches two rows whose text is null.
        return other instanceof ListTextItem && java.util.Objects.equals(((ListTextItem) other).text, text);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        TextView textView = ((TextViewRootBinding) rootBinding).textView;
        // For example, isPro true with text "Fast delivery" shows "+ Fast delivery"; a null text
        // shows "+ null" because the string is built by concatenation.
        textView.setText((isPro ? "+ " : "- ") + text);
        // Without a theme key or a resolver the text color is not set here.
        if (themeKey != null && resources != null) {
            textView.setTextColor(resources.resolveColor(themeKey, DynamicColor.DYNAMIC500));
        }
    }
}
