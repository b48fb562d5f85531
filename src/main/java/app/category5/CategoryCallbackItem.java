/*
 * This is the secondary-button form of the category row. It follows the same create, bind and diff
 * flow, but uses MaterialButtonSecondaryBinding, its own layout and a BooleanAction callback.
 */
package app.category5;

import app.account.ClickHandler;

import app.list.SpacedBindingItem;

import runtime.Checks;

import callbacks.BooleanAction;

import list.Item;

import rootbinding.RootBinding;

import app.ui.binding.MaterialButtonSecondaryBinding;

import android.view.View;

import com.brasario.models.auction.category.Category;
import com.google.android.material.button.MaterialButton;

/**
 * List row that shows one category as a secondary MaterialButton; a tap hands the category to
 * its callback.
 */
public final class CategoryCallbackItem
extends SpacedBindingItem {
    public final Category category;
    public final BooleanAction callback;

    public CategoryCallbackItem(Category category, BooleanAction callback) {
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        MaterialButtonSecondaryBinding materialButtonSecondaryBinding = (MaterialButtonSecondaryBinding) binding;
        Checks.requireParameter(materialButtonSecondaryBinding, "binding");
        String title = this.category.getTitle();
        MaterialButton materialButton = materialButtonSecondaryBinding.rootView;
        materialButton.setText(title);
        // The listener is replaced on every bind, so a recycled button never fires for a category
        // it no longer shows. It is built from case 29 and this item.
        materialButton.setOnClickListener(new ClickHandler(29, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Checks.requireParameter(view, "view");
        // The inflated view is cast to MaterialButton, so the layout's root must be one or this
        // throws ClassCastException.
        return new MaterialButtonSecondaryBinding((MaterialButton) view);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558753;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Checks.requireParameter(other, "other");
        return other instanceof CategoryCallbackItem && Checks.areEqual(((CategoryCallbackItem) other).category, this.category);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Checks.requireParameter(other, "other");
        // Items of any other type are never the same row. For two items of this type, a matching
        // id keeps the row in place, and a changed category, such as a new title, only causes a
        // rebind.
        return other instanceof CategoryCallbackItem && Checks.areEqual(((CategoryCallbackItem) other).category.getId(), this.category.getId());
    }
}
