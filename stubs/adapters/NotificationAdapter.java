package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.list.BindingViewHolder;
import list.Item;
import sections.AdapterObserver;
import sections.GroupDataObserver;

/**
 * Stand-in for the list library's adapter (Groupie's GroupieAdapter, not served here): shows a list
 * of groups (sections.AdapterObserver: a section's items, or a single item) one after the other.
 * Each item names its layout (the view type), makes the binding of the inflated view and binds
 * itself to it. A change a group tells its observer redraws the list.
 */
public class NotificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final List<AdapterObserver> groups = new ArrayList<>();
    private final GroupDataObserver onGroupChanged = this::notifyDataSetChanged;
    /** The item whose layout getItemViewType last told, which makes the view holder of that type. */
    private Item lastItemForViewType;
    /** The columns of a grid that shows the list; each item takes the whole row unless it says otherwise. */
    private int spanCount = 1;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount);
        }
    };

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void add(AdapterObserver group) {
        groups.add(group);
        group.attachGroupDataObserver(onGroupChanged);
        notifyDataSetChanged();
    }

    public void addDelegate(AdapterObserver group) {
        add(group);
    }

    /** A group that makes its rows from the entries of a list handed to the adapter (submitList). */
    public interface ListDependency {
        void submitList(List<?> entries);
    }

    /** The group that shows the entries of submitted lists, added after the present ones. */
    private ListDependency dependency;

    public void setDependency(AdapterObserver group) {
        dependency = (ListDependency) group;
        add(group);
    }

    /** Hands the entries to the group set as dependency, which shows them. */
    public void submitList(List<?> entries) {
        dependency.submitList(entries);
    }

    /** Adds the given groups after the present ones, in their order. */
    public void addAll(Collection<? extends AdapterObserver> newGroups) {
        for (AdapterObserver group : newGroups) {
            add(group);
        }
    }

    /** Removes every group. */
    public void clear() {
        update(java.util.Collections.emptyList());
    }

    /** Replaces the groups with the given ones, in their order. */
    public void update(Collection<? extends AdapterObserver> newGroups) {
        for (AdapterObserver group : groups) {
            group.detachGroupDataObserver(onGroupChanged);
        }
        groups.clear();
        for (AdapterObserver group : newGroups) {
            groups.add(group);
            group.attachGroupDataObserver(onGroupChanged);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<? extends AdapterObserver> newGroups) {
        update(newGroups);
    }

    /** The item shown at an adapter position. */
    public Item getItem(int position) {
        int start = 0;
        for (AdapterObserver group : groups) {
            if (position < start + group.getItemCount()) {
                return group.getItem(position - start);
            }
            start += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in an adapter of " + start + " items");
    }

    public Item getNotification(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterObserver group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayoutRes();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return lastItemForViewType.createHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder.binding, position, payloads);
    }
}
