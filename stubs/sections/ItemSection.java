package sections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import list.Item;

/**
 * Stand-in for the list library's section (Groupie's Section, not served here): a group of groups
 * (items or other sections) shown one after the other, with an optional header before them and
 * footer after them, and a placeholder shown while it holds no rows. A section that hides when empty
 * shows nothing then, not even its header or footer. Each change is told to the observers attached to it.
 */
public class ItemSection implements AdapterObserver {
    public final List<AdapterObserver> elements = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final GroupDataObserver onChildChanged = this::notifyChanged;
    private AdapterObserver header;
    private boolean headerVisible = true;
    private AdapterObserver footer;
    private AdapterObserver placeholder;
    private boolean hideWhenEmpty;

    public ItemSection() {
    }

    /** A section of the given groups, in their order. */
    public ItemSection(Collection<? extends AdapterObserver> groups) {
        addAll(groups);
    }

    private int childCount() {
        int count = 0;
        for (AdapterObserver group : elements) {
            count += group.getItemCount();
        }
        return count;
    }

    /** The groups shown now, in their order. */
    protected List<AdapterObserver> visibleGroups() {
        List<AdapterObserver> visible = new ArrayList<>();
        boolean empty = childCount() == 0;
        if (empty && hideWhenEmpty) {
            return visible;
        }
        if (header != null && headerVisible) {
            visible.add(header);
        }
        if (empty) {
            if (placeholder != null) {
                visible.add(placeholder);
            }
        } else {
            visible.addAll(elements);
        }
        if (footer != null) {
            visible.add(footer);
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
        throw new IndexOutOfBoundsException("Requested position " + position + " in a section of " + start + " items");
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

    private void attach(AdapterObserver group) {
        if (group != null) {
            group.attachGroupDataObserver(onChildChanged);
        }
    }

    private void detach(AdapterObserver group) {
        if (group != null) {
            group.detachGroupDataObserver(onChildChanged);
        }
    }

    /** Adds a group after the others. */
    public void add(AdapterObserver group) {
        attach(group);
        elements.add(group);
        notifyChanged();
    }

    public void addItem(AdapterObserver group) {
        add(group);
    }

    public void addSection(AdapterObserver group) {
        add(group);
    }

    public void observeState(AdapterObserver group) {
        add(group);
    }

    public void addAll(Collection<? extends AdapterObserver> groups) {
        for (AdapterObserver group : groups) {
            attach(group);
            elements.add(group);
        }
        notifyChanged();
    }

    /** Replaces the groups with the given ones, in their order; null entries are skipped. */
    public void update(Collection<? extends AdapterObserver> groups) {
        for (AdapterObserver group : elements) {
            detach(group);
        }
        elements.clear();
        for (AdapterObserver group : groups) {
            if (group != null) {
                attach(group);
                elements.add(group);
            }
        }
        notifyChanged();
    }

    public void setItems(Collection<? extends AdapterObserver> groups) {
        update(groups);
    }

    /** Removes all groups; the footer and placeholder stay. */
    public void onCleared() {
        for (AdapterObserver group : elements) {
            detach(group);
        }
        elements.clear();
        notifyChanged();
    }

    public void clear() {
        onCleared();
    }

    /** The group shown while the section holds no rows. */
    public void showItem(AdapterObserver group) {
        detach(placeholder);
        placeholder = group;
        attach(group);
        notifyChanged();
    }

    public void setItemType(AdapterObserver group) {
        showItem(group);
    }

    public void setPlaceholder(AdapterObserver group) {
        showItem(group);
    }

    /** Drops the placeholder: the section shows nothing of its own while it holds no rows. */
    public void removePlaceholder() {
        detach(placeholder);
        placeholder = null;
        notifyChanged();
    }

    /** Whether the placeholder is what the section shows now. */
    public boolean isPlaceholderShown() {
        return placeholder != null && visibleGroups().contains(placeholder);
    }

    public void replaceAll(Collection<? extends AdapterObserver> groups) {
        update(groups);
    }

    /** The group shown before the others. */
    public void setHeader(AdapterObserver group) {
        detach(header);
        header = group;
        attach(group);
        notifyChanged();
    }

    /** With false, the header is not shown (it stays set). */
    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
        notifyChanged();
    }

    /** The group shown after the others. */
    public void attachAdapter(AdapterObserver group) {
        detach(footer);
        footer = group;
        attach(group);
        notifyChanged();
    }

    public void registerObserver(AdapterObserver group) {
        attachAdapter(group);
    }

    /** Tells the observers to show the section again. */
    public void refresh() {
        notifyChanged();
    }

    /** Removes the footer. */
    public void reset() {
        detach(footer);
        footer = null;
        notifyChanged();
    }

    /** With true, the section shows nothing while it holds no rows. */
    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        notifyChanged();
    }

    public void setEnabled(boolean hide) {
        setHideWhenEmpty(hide);
    }

    public void setActive(boolean hide) {
        setHideWhenEmpty(hide);
    }
}
