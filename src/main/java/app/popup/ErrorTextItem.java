/*
 * A list row that shows one error message, taken from a Resource and written into the label by
 * UiUtils.setTextFrom.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.widget.TextView;
import android.view.View;
import app.list.SpacedBindingItem;
import app.ui.binding.LinearTextBinding3;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import java.util.Objects;

public final class ErrorTextItem extends SpacedBindingItem {
    public final Resource text;
    /**
     * The constructor always sets -1, so every ErrorTextItem has the same identity. The list pairs
     * any old error row with any new one, then compares the text.
     */
    public final int groupId;

    public ErrorTextItem(Resource text) {
        super();
        this.text = text;
        this.groupId = -1;
    }

    @Override
    public int getLayoutRes() {
        return 2131558759;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        if (other instanceof ErrorTextItem
                && ((ErrorTextItem) other).groupId == this.groupId
                && Objects.equals(((ErrorTextItem) other).text, this.text)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof ErrorTextItem
                && ((ErrorTextItem) other).groupId == this.groupId;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        LinearTextBinding3 binding = (LinearTextBinding3) rootBinding;
        TextView error = binding.label;
        UiUtils.setTextFrom(error, this.text);
    }

    @Override
    public LinearTextBinding3 createViewHolder(View view) {
        // Uses the binding class's own bind rather than the generic binder call used in
        // createViewHolder elsewhere in this package.
        return LinearTextBinding3.bind(view);
    }
}
