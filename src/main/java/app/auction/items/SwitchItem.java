/*
 * A list item holding one switch whose checked state mirrors the state field. All SwitchItems are
 * the same item for diffing, and their contents differ only by state. On each bind the listener is
 * detached before setChecked, so restoring a recycled view does not fire a change. A new
 * CheckedChangeListener built from this item is then attached.
 */
package app.auction.items;

import app.category.CategoryFragmentHandler;
import app.list.SpacedBindingItem;
import app.ui.binding.SwitchToggleBinding;
import listener.CheckedChangeListener;
import list.Item;
import app.util.collections.Intrinsics;
import app.functions.BooleanAction;
import rootbinding.RootBinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchItem extends SpacedBindingItem {
    public final BooleanAction onToggled;
    /**
     * Not final. bind reads it each time the view is bound.
     */
    public boolean state;

    public SwitchItem(boolean state, CategoryFragmentHandler onToggled) {
        this.onToggled = onToggled;
        this.state = state;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558709;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof SwitchItem) {
            return ((SwitchItem) other).state == this.state;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof SwitchItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int i) {
        SwitchToggleBinding viewBinding2 = (SwitchToggleBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewBinding2, "viewBinding");
        SwitchCompat switchCompat = viewBinding2.rootView;
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(this.state);
        switchCompat.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout's root view must itself be a SwitchCompat, or this cast throws.
        return new SwitchToggleBinding((SwitchCompat) view);
    }
}
