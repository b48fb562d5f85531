/*
 * Binds a header row. The title resource sets the header text, an optional colour overrides the
 * text colour, and a text appearance and gravity style the text and place it within the row. There
 * are two constructors; the first takes a bit mask that swaps chosen arguments for defaults and
 * always leaves the colour null. Unlike the other items here, the class is not final. Identity
 * compares all four display fields, and any two headers count as having the same content.
 */
package app.auction.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.Resource;

import app.list.SpacedBindingItem;
import app.list.ComponentSettings;

import app.ui2.UiUtils;

import app.ui.binding.HeaderBinding;

import androidx.viewbinding.ViewBindings;

import helpers.AuctionsByLocationHelper;

import rootbinding.RootBinding;
import list.Item;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.brasario.components.ui.header.HeaderComponent;

import nl.brasario.auctionplatform.R;

public class HeaderItem extends SpacedBindingItem {
    public final Resource title;
    public final int gravity;
    public final int textAppearance;
    public final Integer textColor;

    // Each bit set in mask replaces the matching argument with its default value.
    public HeaderItem(Resource title, int gravity, int textAppearance, ComponentSettings componentSettings, int mask) {
        // Bit 2 picks gravity 17, bit 4 the default text appearance and bit 16 a new
        // ComponentSettings. For example, mask 6 keeps only the caller's title and settings.
        this(title, (mask & 2) != 0 ? 17 : gravity, (mask & 4) != 0 ? 2132083349 : textAppearance,
                null, (mask & 16) != 0 ? new ComponentSettings(null, null, null, false, 31) : componentSettings);
    }

    public HeaderItem(Resource title, int gravity, int textAppearance, Integer textColor, ComponentSettings componentSettings) {
        super(componentSettings);
        // componentSettings must not be null, while title and textColor may be.
        Intrinsics.checkNotNullParameter(componentSettings, "componentSettings");
        this.title = title;
        this.gravity = gravity;
        this.textAppearance = textAppearance;
        this.textColor = textColor;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558710;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof HeaderItem) {
            HeaderItem that = (HeaderItem) other;
            return Intrinsics.areEqual(that.title, this.title) &&
                    that.gravity == this.gravity &&
                    that.textAppearance == this.textAppearance &&
                    Intrinsics.areEqual(that.textColor, this.textColor);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof HeaderItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        HeaderBinding binding = (HeaderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");

        TextView headerView = binding.header;
        Intrinsics.checkNotNullExpressionValue(headerView, "headerView");
        UiUtils.setTextFrom(headerView, this.title);
        Number textColor = this.textColor;
        // A null colour leaves this view's current text colour untouched.
        if (textColor != null) {
            headerView.setTextColor(textColor.intValue());
        }
        AuctionsByLocationHelper.setTextAppearance(headerView, textAppearance);
        int gravity = this.gravity;
        // Gravity is set on the root layout rather than the text view, so it positions the header
        // within the row.
        binding.rootView.setGravity(gravity);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the child is missing, the exception names headerView.
        int i = R.id.headerView;
        HeaderComponent headerComponent = (HeaderComponent) ViewBindings.findChildViewById(view, R.id.headerView);
        if (headerComponent != null) {
            return new HeaderBinding((LinearLayoutCompat) view, headerComponent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
