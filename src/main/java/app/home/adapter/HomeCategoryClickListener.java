/*
 * Dispatches the two button clicks of a HomeCategoriesItem on an integer action code set at
 * construction. HomeCategoriesItem.bind builds one listener with code 0 for the cancel button and
 * one with code 1 for the confirm button. Both read the item's callbacks when clicked, not when
 * the listener is built.
 */
package app.home.adapter;

import android.view.View;

import com.brasario.models.auction.category.Category;

import app.util.collections.Intrinsics;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final HomeCategoriesItem item;

    public HomeCategoryClickListener(HomeCategoriesItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends the all-auctions category to onClickCategory. Any other code calls
        // onClickJalviRio.
        switch (this.action) {
            case 0: {
                HomeCategoriesItem it = this.item;
                Intrinsics.f(it, "this$0");
                Category allAuctions = it.categories.getAllAuctions();
                // The category sent comes from getAllAuctions(), not from the displayed list.
                it.onClickCategory.invoke(allAuctions);
                return;
            }
            default: {
                HomeCategoriesItem it = this.item;
                Intrinsics.f(it, "this$0");
                it.onClickJalviRio.invoke();
                return;
            }
        }
    }
}
