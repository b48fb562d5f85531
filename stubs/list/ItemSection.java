package list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sections.AdapterObserver;
import sections.GroupDataObserver;

/**
 * Stand-in for the list library's section (Groupie, not served here): a group of items in a list,
 * counted and looked up by position. Adapters showing the section register an observer and are told
 * by notifyChanged() when its items change; a group observer attached to it is one of them.
 */
public class ItemSection implements AdapterObserver {
    protected final List<Item> items = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemPosition(Item item) {
        return items.indexOf(item);
    }

    @Override
    public void attachGroupDataObserver(GroupDataObserver observer) {
        registerObserver(observer);
    }

    @Override
    public void detachGroupDataObserver(GroupDataObserver observer) {
        unregisterObserver(observer);
    }

    /** Replaces the items with the given ones, in their order. */
    public void update(Collection<? extends Item> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyChanged();
    }

    public void addAll(Collection<? extends Item> newItems) {
        items.addAll(newItems);
        notifyChanged();
    }

    public void clear() {
        items.clear();
        notifyChanged();
    }

    public void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
