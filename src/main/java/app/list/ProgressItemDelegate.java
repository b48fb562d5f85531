/*
 * Builds the progress row used by PagedLoaderViewModel. It inflates a fixed layout, wraps its root
 * ProgressBar in a ProgressBinding, and binds no data for each position.
 */
package app.list;

import rootbinding.RootBinding;

import app.util.collections.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

import databinding.ProgressBinding;

public final class ProgressItemDelegate extends SpacedBindingItem {

    @Override
    public final int getLayoutRes() {
        // layout resource of the progress row
        return 2131558745;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout's root view must itself be a ProgressBar, or this cast throws
        // ClassCastException.
        return new ProgressBinding((ProgressBar) view);
    }

    @Override
    public final void bind(RootBinding viewBinding, int i) {
        // Only the null check runs here, since the spinner shows the same thing at every position.
        Intrinsics.checkNotNullParameter((ProgressBinding) viewBinding, "viewBinding");
    }
}
