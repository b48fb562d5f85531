package app.listing;

import functions.BooleanAction;

import app.category4.CategoryPickerLoader;
import app.category4.CategoryPickerStateHandler;

import groups.ItemSection;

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
}
