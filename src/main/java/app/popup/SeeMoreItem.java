/*
 * A clickable list row whose bind attaches an EmailLoginEvents listener built from this item,
 * which carries the onClickSeeMore callback.
 */
package app.popup;

import kotlin.jvm.functions.Function0;
import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import app.list.SpacedBindingItem;
import app.ui.binding.EmptyBinding;
import login.EmailLoginEvents;

public final class SeeMoreItem extends SpacedBindingItem {

    public final Function0 onClickSeeMore;

    public SeeMoreItem(Function0 onClickSeeMore) {
        super();
        this.onClickSeeMore = onClickSeeMore;
    }

    @Override
    public int getLayoutRes() {
        return 2131558779;
    }

    /**
     * Any SeeMoreItem is the same row as any other. areContentsTheSame is not overridden here, so
     * content comparison comes from SpacedBindingItem.
     */
    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof SeeMoreItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        EmptyBinding binding = (EmptyBinding) rootBinding;
        // The root view is the click target, and the listener receives this item rather than the
        // callback itself.
        binding.getRoot().setOnClickListener(new EmailLoginEvents(4, this));
    }

    @Override
    public EmptyBinding createViewHolder (View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (EmptyBinding) D1.i_2.m0(2131558779, view, null);
    }
}
