/*
 * Shows one category's title on a MaterialButton in a list. The list calls createViewHolder to
 * wrap the inflated view, then bind for each position. areItemsTheSame and areContentsTheSame let
 * the list compare old and new rows: rows are matched by category id and redrawn only when the
 * whole category differs.
 */
package app.category5;

import actions.CategorySelectedAction;

import app.list.SpacedBindingItem;
import app.account.ClickHandler;

import runtime.Checks;

import callbacks.Callback2;

import list.Item;

import rootbinding.RootBinding;

import app.ui.binding.MaterialButtonBinding;

import android.view.View;

import com.brasario.models.auction.category.Category;
import com.google.android.material.button.MaterialButton;

public final class CategoryButtonItem
extends SpacedBindingItem {
    public final Category category;
    public final Callback2 callback;

    public CategoryButtonItem(Category category, CategorySelectedAction callback) {
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        MaterialButtonBinding materialButtonBinding = (MaterialButtonBinding) binding;
        Checks.requireParameter(materialButtonBinding, "binding");
        String title = this.category.getTitle();
        MaterialButton materialButton = materialButtonBinding.rootView;
        materialButton.setText(title);
        // A new click listener is set on every bind, so a recycled button never keeps the listener
        // of a category it showed earlier. The listener is built from case 28 and this item.
        materialButton.setOnClickListener(new ClickHandler(28, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Checks.requireParameter(view, "view");
        return new MaterialButtonBinding((MaterialButton) view);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558752;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Checks.requireParameter(other, "other");
        return other instanceof CategoryButtonItem && Checks.areEqual(((CategoryButtonItem) other).category, this.category);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Checks.requireParameter(other, "other");
        // Row identity is the category id alone. A category with the same id and a changed title
        // counts as the same row, and areContentsTheSame then reports the change.
        return other instanceof CategoryButtonItem && Checks.areEqual(((CategoryButtonItem) other).category.getId(), this.category.getId());
    }
}
