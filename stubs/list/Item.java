package list;

import android.view.View;

import rootbinding.RootBinding;

/**
 * Stand-in for the list library's item (Groupie, not served here): an item of a list names its
 * layout, makes the binding of an inflated view and binds itself to it. Two items show the same
 * entry when areItemsTheSame (by default: the same object) and need no rebind when
 * areContentsTheSame (by default: equal).
 */
public abstract class Item {
    public abstract int getLayoutRes();

    public abstract RootBinding createViewHolder(View view);

    public abstract void bind(RootBinding binding, int position);

    public boolean areItemsTheSame(Item other) {
        return this == other;
    }

    public boolean areContentsTheSame(Item other) {
        return equals(other);
    }
}
