package list;

import android.view.View;

import java.util.List;

import app.list.BindingViewHolder;

import rootbinding.RootBinding;

import sections.AdapterObserver;
import sections.GroupDataObserver;

/**
 * Stand-in for the list library's item (Groupie, not served here): an item of a list names its
 * layout, makes the binding of an inflated view and binds itself to it. Two items show the same
 * entry when areItemsTheSame (by default: the same object) and need no rebind when
 * areContentsTheSame (by default: equal). An item is a group of one row: itself.
 */
public abstract class Item implements AdapterObserver {
    /** The observer of the group that shows this item, while attached. */
    protected GroupDataObserver parentDataObserver;

    public abstract int getLayoutRes();

    public abstract RootBinding createViewHolder(View view);

    public abstract void bind(RootBinding binding, int position);

    /** Binds with the changes the list tells (none for a full bind): by default a full bind. */
    public void bind(RootBinding binding, int position, List<Object> payloads) {
        bind(binding, position);
    }

    /** The view holder of an inflated view of this item's layout. */
    public BindingViewHolder createHolder(View view) {
        return new BindingViewHolder(createViewHolder(view));
    }

    /** The columns this item takes in a grid of spanCount columns: all of them. */
    public int getSpanSize(int spanCount) {
        return spanCount;
    }

    public boolean areItemsTheSame(Item other) {
        return this == other;
    }

    public boolean areContentsTheSame(Item other) {
        return equals(other);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getItemPosition(Item item) {
        return item == this ? 0 : -1;
    }

    /** Tells the group that shows this item that the item changed, so its row is bound again. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.run();
        }
    }

    @Override
    public void attachGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void detachGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = null;
    }
}
