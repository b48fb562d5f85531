package Oa;

import java.util.ArrayList;
import java.util.List;

import list.Item;
import sections.AdapterObserver;
import sections.GroupDataObserver;

/**
 * Stand-in for the list library's expandable group (Groupie's ExpandableGroup, not served here)
 * under its shortened name: a header row, always shown, and the groups added after it, shown while
 * the group is expanded (b). toggle flips it; each change is told to the attached observers.
 */
public class b_2 implements AdapterObserver {
    public boolean b;
    public final AdapterObserver header;
    private final List<AdapterObserver> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final GroupDataObserver onChildChanged = this::notifyChanged;

    public b_2(AdapterObserver header, boolean expanded) {
        this.header = header;
        this.b = expanded;
        header.attachGroupDataObserver(onChildChanged);
        if (header instanceof c_2) {
            ((c_2) header).a(this);
        }
    }

    public b_2(AdapterObserver header) {
        this(header, false);
    }

    public boolean isExpanded() {
        return b;
    }

    public void toggle() {
        b = !b;
        notifyChanged();
    }

    public void add(AdapterObserver group) {
        group.attachGroupDataObserver(onChildChanged);
        children.add(group);
        notifyChanged();
    }

    private List<AdapterObserver> visibleGroups() {
        List<AdapterObserver> visible = new ArrayList<>();
        visible.add(header);
        if (b) {
            visible.addAll(children);
        }
        return visible;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterObserver group : visibleGroups()) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (AdapterObserver group : visibleGroups()) {
            if (position < start + group.getItemCount()) {
                return group.getItem(position - start);
            }
            start += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in a group of " + start + " items");
    }

    @Override
    public int getItemPosition(Item item) {
        int start = 0;
        for (AdapterObserver group : visibleGroups()) {
            int position = group.getItemPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void attachGroupDataObserver(GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void detachGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
