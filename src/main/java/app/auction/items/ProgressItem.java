/*
 * Builds a list row holding a circular progress indicator, colored from the theme when a color
 * name is given. Any two rows are the same item, and their contents differ only by color. bind
 * resolves two shades from that one color name and sets both on the indicator.
 */
package app.auction.items;

import app.ui.binding.LoadingBinding;
import list.Item;
import views.ViewLookup;
import rootbinding.RootBinding;
import app.list.SpacedBindingItem;
import theme.StringResolver;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

import java.util.Objects;

/**
 * An item that represents a progress indication in the UI.
 */
public final class ProgressItem extends SpacedBindingItem {

    public final StringResolver themeProvider;
    public final String color;

    public ProgressItem(StringResolver themeProvider, String color) {
        super();
        this.themeProvider = themeProvider;
        this.color = color;
    }


    @Override
    public final int getLayoutRes() {
        return 2131558707;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof ProgressItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // The theme provider is not compared; any change of color, including null to non-null,
        // marks the contents as changed.
        return other instanceof ProgressItem && Objects.equals(((ProgressItem) other).color, color);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        CircularProgressIndicator spinner = (CircularProgressIndicator) ViewLookup.findChild(view, 2131362985);
        if (spinner == null) {
            String resourceName = view.getResources().getResourceName(2131362985);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a FrameLayout or this cast throws.
        return new LoadingBinding((FrameLayout) view, spinner);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        LoadingBinding binding = (LoadingBinding) viewBinding;

        // Two shades of the same theme color are passed, DYNAMIC500 then DYNAMIC600; with a null
        // color the indicator keeps its current colors.
        if (color != null)
            binding.spinner
                    .setIndicatorColor(
                            themeProvider.resolveColor(color, DynamicColor.DYNAMIC500),
                            themeProvider.resolveColor(color, DynamicColor.DYNAMIC600));
    }
}
