package app.list;

import androidx.recyclerview.widget.RecyclerView;

import list.Item;
import rootbinding.RootBinding;

/**
 * Stand-in for the list library's view holder (Groupie's GroupieViewHolder, not served here): the
 * binding an item made of its inflated view, and the item bound to it last.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final RootBinding binding;
    public Item item;

    public BindingViewHolder(RootBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
