/*
 * Builds a list row that shows cost lines inside one container, each line a description with a
 * formatted price. bind reuses the container's existing child rows when their count matches the
 * list. Otherwise it clears the container and inflates one row per cost, then fills the rows in
 * order. createViewHolder checks for the container and a text child before wrapping the root. Each
 * cost row's two text views are looked up again on every bind.
 */
package app.auction.items;

import app.ui.binding.LinearRowBinding;
import list.Item;
import views.ViewLookup;
import app.auction.mapper.Cost;
import rootbinding.RootBinding;
import app.list.SpacedBindingItem;
import app.ui2.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Objects;

public final class CostsItem extends SpacedBindingItem {

    /**
     * Index i of this list fills child i of the container, so the container's child count has to
     * follow the list size.
     */
    public final List<Cost> costs;

    public CostsItem(List<Cost> costs) {
        this.costs = costs;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558734;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Any other CostsItem is the same row; the cost lists are only compared in
        // areContentsTheSame.
        return other instanceof CostsItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // List equality compares elements in order using Cost.equals, so reordered costs count as
        // changed contents.
        return other instanceof CostsItem && Objects.equals(((CostsItem) other).costs, costs);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        int id = 2131362256;
        LinearLayoutCompat linearContainer = (LinearLayoutCompat) ViewLookup.findChild(view, 2131362256);
        if (linearContainer != null) {
            id = 2131362610;
            // The text child is only checked for presence; the binding keeps just the container.
            if ((TextView) ViewLookup.findChild(view, 2131362610) != null) {
                return new LinearRowBinding((ConstraintLayout) view, linearContainer);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        LinearRowBinding binding = (LinearRowBinding) viewBinding;
        final ViewGroup linearContainer = binding.linearContainer;

        int childCount = linearContainer.getChildCount();
        // Rows are rebuilt only when the counts differ. E.g. 3 children and 3 costs reuse the
        // views and rewrite their texts. 3 children and 4 costs clear all rows and inflate 4 new
        // ones.
        if (childCount != costs.size()) {

            // (If necessary) recreate the linearContainer
            final LayoutInflater from = LayoutInflater.from(binding.root.getContext());
            linearContainer.removeAllViews();
            // attachToRoot is true, so each inflated row is added to the container directly; the
            // lambda ignores its argument and yields one row per cost.
            costs.forEach(header -> from.inflate(2131558688, linearContainer, true));
        }

        for (int i = 0, costsSize = costs.size(); i < costsSize; i++) {
            View child = linearContainer.getChildAt(i);
            int id = 2131361975;
            TextView textPrice = (TextView) ViewLookup.findChild(child, 2131361975);
            // Missing IDs are reported as in createViewHolder, but per child row: a row lacking
            // either text view stops binding with an exception naming the first missing one.
            if (textPrice != null) {
                id = 2131362255;
                TextView textDescription = (TextView) ViewLookup.findChild(child, 2131362255);
                if (textDescription != null) {
                    ConstraintLayout costRoot = (ConstraintLayout) child;
                    textDescription.setText(costs.get(i).description);
                    // The price is written through UiUtils.setPriceText with null as its third
                    // argument.
                    UiUtils.setPriceText(textPrice, costs.get(i).cost, null);
                    continue;
                }
            }
            String resourceName = child.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
