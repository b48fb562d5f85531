/*
 * A static list header. bind only checks the binding, so the label and message show whatever the
 * layout itself holds. createViewHolder checks that both text views exist and then wraps the root
 * layout.
 */
package app.category2;

import app.list.SpacedBindingItem;
import app.ui.binding.LinearItemBinding;
import app.util.collections.Intrinsics;
import rootbinding.RootBinding;
import androidx.viewbinding.ViewBindings;
import list.Item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.brasario.auctionplatform.R;

public final class SectionHeaderItem extends SpacedBindingItem {
    @Override
    public final int getLayoutRes() {
        return 2131558525;
    }

    @Override
    public final boolean areItemsTheSame(Item phoneParseContinuation) {
        Intrinsics.checkNotNullParameter(phoneParseContinuation, "other");
        // Any two headers count as the same item.
        return phoneParseContinuation instanceof SectionHeaderItem;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        Intrinsics.checkNotNullParameter((LinearItemBinding) rootBinding, "viewBinding");
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i holds the id being checked, so the exception names the first missing view; label is
        // checked before message.
        int i = R.id.label;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.label)) != null) {
            i = R.id.message;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                return new LinearItemBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
