/*
 * Builds the list row for the auction detail page: a category button plus title and description
 * texts, tinted from a theme color when one is given. areItemsTheSame treats any two such rows as
 * the same slot. areContentsTheSame compares theme color and auction detail. createViewHolder
 * looks up the three child views once and wraps them in a binding. bind then takes the auction
 * detail's category, prefers its first sub-category, and wires, labels and shows or hides the
 * button before coloring the texts.
 */
package app.auction.items;

import base.BaseItem;
import binding.AuctionDetailBinding;
import app.collections2.CollectionPlus;
import app.dispatch2.DispatchLambda;
import list.Item;
import lookup.ViewLookup;
import app.auction.mapper.AuctionDetail;
import resource.ClickCallback;
import rootbinding.RootBinding;
import theme.StringResolver;
import app.util.functions.BooleanAction;
import views.ViewUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.models.auction.category.Category;

import java.util.Objects;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

public final class AuctionDetailItem extends BaseItem {

    public final AuctionDetail auctionDetail;
    public final BooleanAction listener;
    public final StringResolver themeProvider;
    public final String themeColor;

    public AuctionDetailItem(AuctionDetail auctionDetail,
            DispatchLambda listener, StringResolver themeProvider, String themeColor) {
        super();

        this.auctionDetail = auctionDetail;
        this.listener = listener;
        this.themeProvider = themeProvider;
        this.themeColor = themeColor;
    }

    /**
     * Returns the layout resource Id of the layout displaying this view.
     */
    @Override
    public final int getLayoutRes() {
        return 2131558705;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Identity ignores the data: any other instance of this class counts as the same item, so
        // differences in theme color or detail are left to areContentsTheSame.
        return other instanceof AuctionDetailItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Both fields are compared with Objects.equals, so two null theme colors count as equal;
        // the listener and theme provider are not compared.
        return other instanceof AuctionDetailItem &&
                Objects.equals(((AuctionDetailItem) other).themeColor, themeColor)
                && Objects.equals(((AuctionDetailItem) other).auctionDetail, auctionDetail);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // id tracks which lookup is in progress, so the exception names the first child that is
        // missing; e.g. if the title is found but the button is not, id already holds the button's
        // ID when the throw is reached.
        int id = 2131362610;
        TextView titleView = (TextView) ViewLookup.findChild(view, 2131362610);
        if (titleView != null) {
            id = 2131363102;
            Button button = (Button) ViewLookup.findChild(view, 2131363102);
            if (button != null) {
                id = 2131363168;
                TextView descriptionView = (TextView) ViewLookup.findChild(view, 2131363168);
                if (descriptionView != null) {
                    return new AuctionDetailBinding((ConstraintLayout) view, titleView, button, descriptionView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        final var binding = (AuctionDetailBinding) viewBinding;

        // Prepare category
        com.brasario.models.auction.category.Category main = auctionDetail.category;

        // The first sub-category wins over the main one. E.g. a main category with sub-items [A,
        // B] yields A. If the sub-item list is null, or first() returns null, the code falls back
        // to main below, and a null main gives null.
        Category category = main != null && main.subMenuItems != null
                ? (Category) CollectionPlus.first(main.subMenuItems)
                : null;

        if (category == null)
            category = main;

        // Bind category to interface
        Button button = binding.showCategory;
        // The listener is set only when there is a category to hand to it; without one the button
        // is hidden on the next line.
        if (category != null)
            button.setOnClickListener(new ClickCallback(this, 12, category));

        button.setVisibility(category != null ? View.VISIBLE : View.GONE);

        // The label is built even when the button is hidden, and a null title is passed to the
        // format as is.
        String title = category != null ? category.title : null;
        String text = binding.root
                .getContext()
                .getString(2132017332, title);

        button.setText(text);

        // Bind general auction information
        if (themeColor != null) {
            // One DYNAMIC500 shade is resolved and applied to both the title and the description.
            int color = themeProvider.resolveColor(themeColor, DynamicColor.DYNAMIC500);
            binding.titleView
                    .setTextColor(color);
            binding.descriptionView
                    .setTextColor(color);

            ViewUtils.setDeferredAction(button, themeProvider.resolveColorStateList(themeColor));
        }
    }
}
