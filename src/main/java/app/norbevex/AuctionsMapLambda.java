/*
 * One function object whose kind chooses between two jobs for a MapCategoryFragment, and both
 * return Unit. Kind 0 takes a MapCategories value and rebuilds the fragment's section as a list of
 * category items. In that list the selected category becomes a button item and every other
 * category a clickable callback item. Any other kind takes a clicked Category and launches a
 * CategorySelection coroutine on the fragment's view model.
 */
package app.norbevex;

import androidx.lifecycle.u0_2;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import app.collections2.ListFactory;
import app.category5.CategoryButtonItem;
import app.category5.CategoryCallbackItem;
import app.category5.CategoryClickLambda;
import app.lambda.SwitchLambda;

import categorysearch.CategoryLookup;

import com.brasario.models.auction.category.Category;

import coroutines.CoroutineBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brasario.auctionplatform.features.map.model.MapCategories;

import functions.BooleanAction;
import sections.ItemSection;
import util.result.Unit;

public final class AuctionsMapLambda extends FunctionBase implements BooleanAction {
    public final int kind;
    public final MapCategoryFragment fragment;

    public AuctionsMapLambda(MapCategoryFragment categoryFragment2, int kind) {
        // The arity 1 matches invoke, which takes a single argument.
        super(1);
        this.kind = kind;
        this.fragment = categoryFragment2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                MapCategories categories = (MapCategories) o;
                ItemSection section = this.fragment.section;
                Intrinsics.checkNotNull(categories);
                Category selectedCategory = categories.getSelectedCategory();
                Category category;
                if (selectedCategory != null) {
                    // The match found in the loaded list is preferred below; when it is null, the
                    // code falls back to the selected value's own sub-menu items.
                    category = CategoryLookup.findCategory(categories.getCategories(), selectedCategory);
                } else {
                    category = null;
                }
                // Show the selected category with its subcategories, or all categories.
                List categoryList;
                // The cases work out as follows. With no selection, the full list is used. When
                // the lookup succeeds, the list is the found category followed by its sub-menu
                // items. When the lookup fails and the selection has no sub-items, the full list
                // is used again.
                if (selectedCategory == null) {
                    categoryList = categories.getCategories();
                } else if (category != null) {
                    categoryList = CollectionPlus.plus((Collection) ListFactory.listOf(category), (Iterable) category.getSubMenuItems());
                } else {
                    List subcategories = selectedCategory.getSubMenuItems();
                    categoryList = subcategories.isEmpty() ? categories.getCategories()
                            : CollectionPlus.plus((Collection) ListFactory.listOf(selectedCategory), (Iterable) subcategories);
                }
                Iterable iterable = (Iterable) categoryList;
                // The list is presized from the chosen iterable's size, or a default when that
                // size is not known.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                for (Category item : (Iterable<Category>) iterable) {
                    // Ids are compared, not objects. With no selection the comparison is against
                    // null, so only an item with a null id could become the button item.
                    list.add(Intrinsics.areEqual(item.getId(), selectedCategory != null ? selectedCategory.getId() : null)
                            ? new CategoryButtonItem(item, new SwitchLambda(25, section))
                            : new CategoryCallbackItem(item, new CategoryClickLambda(section, 0, item)));
                }
                // The section receives the whole rebuilt list on each MapCategories emission.
                section.update(list);
                return Unit.INSTANCE;
            }
            default: {
                Category category = (Category) o;
                // The view model is read from the fragment's delegate at click time, not held by
                // this object.
                AuctionsMapViewModel viewModel = (AuctionsMapViewModel) this.fragment.viewModelDelegate.getValue();
                // The coroutine runs in the view model's scope, so it outlives the click. It
                // passes the clicked category and the flag true to CategorySelection.
                CoroutineBuilders.launch(u0_2.n(viewModel), null, 0, new CategorySelection(viewModel, category, true, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
