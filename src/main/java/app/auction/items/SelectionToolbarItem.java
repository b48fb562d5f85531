/*
 * A fixed list row that inflates the selection toolbar layout, which holds two checkboxes and a
 * filter button. It checks that those three views exist when its holder is built, and it binds no
 * data. Any two instances match both as the same item and as having the same contents, so the list
 * never sees this row change.
 */
package app.auction.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.SpacedBindingItem;

import app.ui.binding.BindingRootHolder;

import app.util.collections.Intrinsics;

import rootbinding.RootBinding;

import list.Item;

import nl.brasario.auctionplatform.R;

import views.ViewLookup;

public final class SelectionToolbarItem extends SpacedBindingItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.item_biddable_selection_toolbar;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof SelectionToolbarItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof SelectionToolbarItem;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // `i` always holds the id being checked, so the exception names the first missing view.
        // For example, if the top checkbox is absent, `i` is `checkboxTop` when the throw is
        // reached.
        int i = R.id.checkboxBottom;
        if (((CheckBox) ViewLookup.findChildViewById(view, R.id.checkboxBottom)) != null) {
            i = R.id.checkboxTop;
            if (((CheckBox) ViewLookup.findChildViewById(view, R.id.checkboxTop)) != null) {
                i = R.id.filter;
                if (((ImageButton) ViewLookup.findChildViewById(view, R.id.filter)) != null) {
                    // The view is cast to `ConstraintLayout`, so the layout's root must be that
                    // type or this line throws `ClassCastException`.
                    return new BindingRootHolder((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(RootBinding viewBinding, int i) {
        // Nothing is bound. The call only checks that the binding is non-null and is the holder
        // type that `createViewHolder` returns.
        Intrinsics.checkNotNullParameter((BindingRootHolder) viewBinding, "viewBinding");
    }
}
