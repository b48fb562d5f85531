/*
 * Shows one Category as a button in the home category list, using the item_home_category layout.
 * The list diffing calls isSameItem and isSameContent: identity is the category id, and content is
 * the whole Category. bind sets the button text to the category title and attaches a
 * PasswordToggleListener built with action code 11 and this item, so the click is handled outside
 * this class. The item keeps onClickCategory for that handler; it is the same callback
 * HomeCategoriesItem hands to every child.
 */
package app.home.adapter;

import D1.i_2;

import items.DelegateItem;

import bindable.BaseBindingItem;

import app.input.PasswordToggleListener;
import app.ui.binding.SingleButtonBinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brasario.models.auction.category.Category;

import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;

public final class CategoryItem extends BaseBindingItem {
    public final Category category;
    public final Function1 onClickCategory;

    public CategoryItem(Category category, Function1 onClickCategory) {
        Intrinsics.f(category, "category");
        Intrinsics.f(onClickCategory, "onClickCategory");
        this.category = category;
        this.onClickCategory = onClickCategory;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_home_category;
    }

    /**
     * A category whose title changed but whose id did not counts as the same item with changed
     * content, so it is rebound in place.
     */
    @Override
    public final boolean isSameContent(DelegateItem other) {
        Intrinsics.f(other, "other");
        return (other instanceof CategoryItem) && Intrinsics.areEqual(((CategoryItem) other).category, this.category);
    }

    @Override
    public final boolean isSameItem(DelegateItem other) {
        Intrinsics.f(other, "other");
        // Only ids are compared, so two distinct Category objects with equal ids match here.
        return (other instanceof CategoryItem) && Intrinsics.areEqual(((CategoryItem) other).category.getId(), this.category.getId());
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        // The cast comes first, so a binding of another type fails with ClassCastException before
        // the named check runs.
        SingleButtonBinding singleButtonBinding = (SingleButtonBinding) binding;
        Intrinsics.f(singleButtonBinding, "binding");
        singleButtonBinding.button.setText(this.category.getTitle());
        // The listener is rebuilt on every bind and replaces any earlier one on this button.
        singleButtonBinding.button.setOnClickListener(new PasswordToggleListener(11, this));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.f(view, "view");
        return (SingleButtonBinding) i_2.m0(R.layout.item_home_category, view, null);
    }
}
