package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import list.Item;
import list.ItemSection;
import rootbinding.RootBinding;

/**
 * Stand-in for the list library's adapter (Groupie's GroupieAdapter, not served here): shows a list
 * of groups, each a section (list.ItemSection, all its items) or a single list.Item, one after the
 * other. Each item names its layout (the view type), makes the binding of the inflated view and
 * binds itself to it. A section's notifyChanged() redraws the list.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    private final List<Object> groups = new ArrayList<>();
    private final Runnable onSectionChanged = this::notifyDataSetChanged;
    /** The item whose layout getItemViewType last told, which makes the view holder of that type. */
    private Item lastItemForViewType;

    public void add(Object group) {
        groups.add(group);
        if (group instanceof ItemSection) {
            ((ItemSection) group).registerObserver(onSectionChanged);
        }
        notifyDataSetChanged();
    }

    public void addDelegate(Object group) {
        add(group);
    }

    /** Replaces the groups with the given ones, in their order. */
    public void update(Collection<?> newGroups) {
        for (Object group : groups) {
            if (group instanceof ItemSection) {
                ((ItemSection) group).unregisterObserver(onSectionChanged);
            }
        }
        groups.clear();
        for (Object group : newGroups) {
            groups.add(group);
            if (group instanceof ItemSection) {
                ((ItemSection) group).registerObserver(onSectionChanged);
            }
        }
        notifyDataSetChanged();
    }

    public void setItems(List<?> newGroups) {
        update(newGroups);
    }

    /** The item shown at an adapter position. */
    public Item getItem(int position) {
        int start = 0;
        for (Object group : groups) {
            int count = group instanceof ItemSection ? ((ItemSection) group).getItemCount() : 1;
            if (position < start + count) {
                return group instanceof ItemSection ? ((ItemSection) group).getItem(position - start) : (Item) group;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in an adapter of " + start + " items");
    }

    public Item getNotification(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Object group : groups) {
            count += group instanceof ItemSection ? ((ItemSection) group).getItemCount() : 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayoutRes();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new Holder(lastItemForViewType.createViewHolder(view));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        getItem(position).bind(holder.binding, position);
    }

    /** The view holder of an item: the binding its item made of the inflated view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final RootBinding binding;

        public Holder(RootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
