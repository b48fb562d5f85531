package list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the list library's section (Groupie, not served here): a group of items in a list,
 * counted and looked up by position. Adapters showing the section register an observer and are told
 * by notifyChanged() when its items change.
 */
public class ItemSection {
    protected final List<Item> items = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    public int getItemCount() {
        return items.size();
    }

    public Item getItem(int position) {
        return items.get(position);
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
