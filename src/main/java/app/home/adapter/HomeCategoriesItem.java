/*
 * Renders the home screen's category block: a flexbox list of category buttons plus two action
 * buttons, using the item_home_categories layout. Each bind points the list at one
 * NotificationAdapter kept for the life of the item and sets the flexbox layout to wrap rows when
 * the list uses it. It labels the cancel button with the all-auctions count and wires both buttons
 * through HomeCategoryClickListener. Finally it fills the adapter with one CategoryItem per
 * category. onClickCategory serves both the chips and the all-auctions button, while
 * onClickJalviRio serves only the confirm button.
 */
package app.home.adapter;

import D1.i_2;

import list.Item;
import list.ItemSection;
import items.NotificationAdapter;

import app.collections2.CollectionSizes;
import app.list.SpacedBindingItem;
import app.ui.binding.ListActionsBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rootbinding.RootBinding;

import com.brasario.models.auction.category.Category;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.home.model.HomeCategories;

public final class HomeCategoriesItem extends SpacedBindingItem {
    public final HomeCategories categories;
    public final Function1 onClickCategory;
    public final Function0 onClickJalviRio;
    /**
     * Created once in the constructor and read only when bind builds the adapter's first item set.
     */
    public final ItemSection wrapper;
    /**
     * One adapter per item instance, reused across binds, so rebinding replaces its items rather
     * than creating a new adapter.
     */
    public final NotificationAdapter adapter;

    public HomeCategoriesItem(HomeCategories homeCategories, Function1 onClickCategory, Function0 onClickJalviRio) {
        Intrinsics.f(homeCategories, "homeCategories");
        Intrinsics.f(onClickCategory, "onClickCategory");
        Intrinsics.f(onClickJalviRio, "onClickJalviRio");
        this.categories = homeCategories;
        this.onClickCategory = onClickCategory;
        this.onClickJalviRio = onClickJalviRio;
        this.wrapper = new ItemSection();
        this.adapter = new NotificationAdapter();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_home_categories;
    }

    /**
     * Content equality rests on HomeCategories equality, so any change to the categories or the
     * count triggers a rebind.
     */
    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.f(other, "other");
        return (other instanceof HomeCategoriesItem) && Intrinsics.areEqual(((HomeCategoriesItem) other).categories, this.categories);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.f(other, "other");
        // Any two HomeCategoriesItems count as the same item, so a list holds this block as a
        // single slot that is only ever rebound.
        return other instanceof HomeCategoriesItem;
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        ListActionsBinding listActionsBinding = (ListActionsBinding) binding;
        Intrinsics.f(listActionsBinding, "binding");
        NotificationAdapter notificationAdapter = this.adapter;
        // The adapter is filled twice per bind: first with whatever a_2.Q returns for the wrapper
        // section, then with the category items at the end. The list therefore finishes showing
        // the categories.
        notificationAdapter.setItems((Collection) android.support.v4.media.session.a_2.Q(this.wrapper));
        RecyclerView list = listActionsBinding.list;
        list.setAdapter(notificationAdapter);
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        FlexboxLayoutManager flexboxLayoutManager = null;
        // Any other layout manager is left as configured in the layout file, and only the flexbox
        // settings below are skipped.
        if (layoutManager instanceof FlexboxLayoutManager) {
            flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
        }
        // Configure the flexbox layout when the list uses one.
        if (flexboxLayoutManager != null) {
            // In a row from the start, wrapping onto the next line (Flexbox's setters).
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        }
        Context context = listActionsBinding.getRoot().getContext();
        HomeCategories homeCategories = this.categories;
        // The count is converted to text before formatting. For example, a count of 42 is passed
        // as "42" into the home_categories_cta string.
        listActionsBinding.cancelButton.setText(context.getString(R.string.home_categories_cta, String.valueOf(homeCategories.getAllAuctionsCount())));
        // Action 0 sends the all-auctions category to onClickCategory, and action 1 calls
        // onClickJalviRio.
        listActionsBinding.cancelButton.setOnClickListener(new HomeCategoryClickListener(this, 0));
        listActionsBinding.confirmButton.setOnClickListener(new HomeCategoryClickListener(this, 1));
        Iterable<Category> categories = homeCategories.getCategories();
        // The list is presized from CollectionSizes.collectionSizeOrDefault, because getCategories
        // is only typed as an Iterable.
        ArrayList items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(categories));
        for (Category category : categories) {
            // Every child shares this item's onClickCategory, so tapping a category and tapping
            // the all-auctions button reach the same handler.
            items.add(new CategoryItem(category, this.onClickCategory));
        }
        notificationAdapter.setItems(items);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.f(view, "view");
        return (RootBinding) i_2.m0(R.layout.item_home_categories, view, null);
    }
}
