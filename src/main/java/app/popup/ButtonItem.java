/*
 * A single clickable row: bind attaches an EmailLoginEvents listener built from this item, and the
 * item keeps the onClick callback in a field.
 */
package app.popup;

import kotlin.jvm.functions.Function0;
import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import app.list.SpacedBindingItem;
import app.ui.binding.PlaceholderBinding;
import login.EmailLoginEvents;

public final class ButtonItem extends SpacedBindingItem {
    public final Function0 onClick;

    public ButtonItem(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getLayoutRes() {
        return 2131558740;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        // Any two ButtonItems compare equal in both identity and contents, whatever onClick they
        // hold, so swapping in a new callback does not by itself mark the row as changed.
        return other instanceof ButtonItem;
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof ButtonItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        PlaceholderBinding binding = (PlaceholderBinding) rootBinding;
        binding.getRoot().setOnClickListener(new EmailLoginEvents(3
                , this));
    }

    @Override
    public PlaceholderBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (PlaceholderBinding) D1.i_2.m0(2131558740, view, null);
    }

}
