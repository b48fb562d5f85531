package app.listing;

import app.functions.BooleanAction;

import app.category4.CategoryPickerLoader;
import app.category4.CategoryPickerStateHandler;

import sections.AdapterObserver;
import sections.ItemSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.list.StateViewModel;

import app.ui.items.ChoiceItem;

public final class CategoryListViewModel extends StateViewModel {
    public final BooleanAction onItemClick;
    public final ItemSection adapter;

    /**
     * The picker handler is stored as the item-click action, and the picker loader goes to the
     * base class through a ChoiceItem.
     */
    public CategoryListViewModel(CategoryPickerLoader parentCategory, CategoryPickerStateHandler onItemClick) {
        super(new ChoiceItem(parentCategory, 5));
        this.onItemClick = onItemClick;

        // The section kept in this field is the same one passed to add, so later updates should go
        // through this field.
        this.adapter = new ItemSection();
        add(this.adapter);
    }

    /** The categories, with the footer section after them. */
    @Override
    public void setItems(Collection<? extends AdapterObserver> items) {
        List<AdapterObserver> rows = new ArrayList<>(items);
        rows.add(this.adapter);
        super.setItems(rows);
    }

    /** A failed load: the retry row (the loading state's retry item) in place of the categories. */
    public final void showError() {
        this.adapter.clear();
        setItems(Collections.emptyList());
        showLoadingState();
    }

    /** A load under way: the progress row in place of the categories. */
    public final void showLoading() {
        this.adapter.clear();
        setItems(Collections.emptyList());
        showEmptyState();
    }
}
