/*
 * Builds a list row made of a single switch that reflects the checked flag, with a thumb tint from
 * the theme while checked. bind detaches the checked listener, sets the state and tint, and then
 * attaches a CheckedChangeListener built from this item. checked is mutable and takes part in the
 * content comparison.
 */
package app.auction.items;

import base.BaseItem;
import app.ui.binding.ItemToggleBinding;
import list.Item;
import listener.CheckedChangeListener;
import rootbinding.RootBinding;
import theme.StringResolver;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

import java.util.Objects;

public final class ToggleItem extends BaseItem {
    public final StringResolver themeProvider;
    public final String color;
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * Public and mutable, so the item's state can change in place; areContentsTheSame and bind
     * both read it.
     */
    public boolean checked;

    public ToggleItem(boolean checked, StringResolver themeProvider,
            String color, kotlin.jvm.functions.Function1 listener) {
        super();
        this.themeProvider = themeProvider;
        this.color = color;
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558708;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof ToggleItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // The listener and theme provider are ignored; only the checked state and the color decide
        // whether contents match.
        return other instanceof ToggleItem && ((ToggleItem) other).checked == checked
                && Objects.equals(((ToggleItem) other).color, color);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new ItemToggleBinding((SwitchCompat) view);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ItemToggleBinding binding = (ItemToggleBinding) viewBinding;
        SwitchCompat root = binding.rootView;
        // The listener is removed first so that setChecked below does not report the bound value
        // as a change; it is attached again at the end.
        root.setOnCheckedChangeListener(null);
        root.setChecked(checked);

        if (color != null) {
            // With a color, a checked switch gets the DYNAMIC700 thumb tint and an unchecked one
            // gets a null tint list, clearing any tint; with no color the tint is left as it was.
            root.setThumbTintList(
                    checked ? ColorStateList.valueOf(themeProvider.resolveColor(color, DynamicColor.DYNAMIC700))
                            : null);
        }

        root.setOnCheckedChangeListener(new CheckedChangeListener(4, this));
    }
}
