/*
 * Shows BaseBindingItem entries in a RecyclerView. setItems replaces the whole list, and each
 * entry's layout id is also its view type. To create a holder, the layout is inflated and the
 * first entry with that layout makes the binding from the view. Later binds hand that binding to
 * whichever entry sits at the position.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindable.BaseBindingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of entries that each name their layout and bind their view (BaseBindingItem): the view
 * type is the entry's layout, and the list shows the entries last set.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    private final List<Object> items = new ArrayList<>();

    public void setItems(Collection<?> newItems) {
        items.clear();
        items.addAll(newItems);
        // The list is replaced without diffing, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // setItems accepts any Collection, but an entry that isn't a BaseBindingItem fails this
        // cast.
        return ((BaseBindingItem) items.get(position)).getLayoutId();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Only the layout matters for the binding. With layouts A, B, A and view type A, the first
        // entry builds it.
        for (Object item : items) {
            if (((BaseBindingItem) item).getLayoutId() == viewType) {
                return new Holder(((BaseBindingItem) item).createBinding(view));
            }
        }
        // Reached when no entry in the current list has the requested layout.
        throw new IllegalStateException("No entry has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((BaseBindingItem) items.get(position)).bind(holder.binding, position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
