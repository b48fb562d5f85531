/*
 * Builds the category strip: an optional leading "all" icon button followed by one CategoryItem
 * per category, all pushed into the section as one list. The "all" button exists only when an
 * all-item action was passed to the constructor. Each rebuild reads the current themeKey and
 * selectedCategoryKey fields. A change to themeKey therefore shows only after the next
 * updateCategories call.
 */
package app.category2;

import app.auction.dispatch.AuctionActionLambda;
import app.list.Margins;
import app.list.ComponentSettings;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import app.collections2.NullableLists;
import app.ui.resource.AppResource;
import app.ui.resource.DrawableResource;
import app.util.collections.Intrinsics;
import functions.BooleanAction;
import sections.ItemSection;
import theme.StringResolver;

import com.brasario.models.auction.category.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

public final class CategoryListModel extends ItemSection {
    public final kotlin.jvm.functions.Function0 allItemAction;
    public final BooleanAction onCategorySelected;
    public final kotlin.jvm.functions.Function0 onCategoryUnselected;
    public String selectedCategoryKey;
    public final StringResolver themeProvider;
    public String themeKey;

    public CategoryListModel(BooleanAction booleanAction, kotlin.jvm.functions.Function0 callback2, StringResolver stringResolver, AuctionActionLambda auctionActionLambda) {
        Intrinsics.checkNotNullParameter(stringResolver, "themeProvider");
        this.onCategorySelected = booleanAction;
        this.onCategoryUnselected = callback2;
        this.themeProvider = stringResolver;
        this.allItemAction = auctionActionLambda;
        // Before any categories arrive, the section holds just the "all" button, or nothing when
        // no action was given.
        update((Collection) NullableLists.listOfNotNull(auctionActionLambda != null ? createAllItem() : null));
    }

    public final IconButtonItem createAllItem() {
        DrawableResource drawableResource = new DrawableResource(2131231151);
        AppResource appResource = new AppResource(2132017436);
        String str = this.themeKey;
        // The tint is the theme's DYNAMIC900 colour when a theme key is set. Otherwise it is null,
        // and the icon keeps its own colours.
        return new IconButtonItem(drawableResource, this.allItemAction, appResource, str != null ? Integer.valueOf(this.themeProvider.getColor(str, DynamicColor.DYNAMIC900)) : null, new ComponentSettings(null, new Margins(null, null, null, Integer.valueOf(2131165986), 7), null, false, 29));
    }

    public final void updateCategories(String str, List<Category> list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        // A null key marks no category as selected.
        this.selectedCategoryKey = str;
        Collection allItems = (Collection) NullableLists.listOfNotNull(this.allItemAction != null ? createAllItem() : null);
        List<Category> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list2));
        for (Category next : list2) {
            // A row is selected when its id equals the stored key. For example, key "7" with
            // categories 5, 7 and 9 marks only the middle row.
            arrayList.add(new CategoryItem(next, Intrinsics.areEqual(next.getId(), this.selectedCategoryKey), this.onCategorySelected, this.onCategoryUnselected, this.themeProvider, this.themeKey, new ComponentSettings(null, new Margins(null, null, Integer.valueOf(2131165992), Integer.valueOf(2131165992)), null, false, 29)));
        }
        // The whole list is replaced on each call, and the item diffing decides which rows
        // actually rebind.
        update(CollectionPlus.plus(allItems, arrayList));
    }
}
