/*
 * A shared list row with no content, used as a loading placeholder. Its single instance binds no
 * data, so what it shows comes from its layout, whose root must be a TextView.
 */
package app.city;

import rootbinding.RootBinding;

import android.view.View;
import android.widget.TextView;

import app.list.SpacedBindingItem;
import app.ui.binding.TextOnlyBinding;
import app.util.collections.Intrinsics;

public final class LoadingItem extends SpacedBindingItem {
    public static final LoadingItem INSTANCE = new LoadingItem();

    @Override
    public final void bind(RootBinding bindInfo, int index) {
        // Only the cast and the null check run here; there is nothing to fill in.
        TextOnlyBinding binding = (TextOnlyBinding) bindInfo;
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final int getLayoutRes() {
        return 2131558731;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new TextOnlyBinding((TextView) view);
    }
}
