package list;

import java.util.ArrayList;
import java.util.List;

import sections.AdapterObserver;
import sections.GroupDataObserver;

/**
 * Stand-in for the list library's section (Groupie, not served here): a group of items in a list,
 * counted and looked up by position, with the observers attached to it.
 */
public class ItemSection implements AdapterObserver {
    protected final List<Item> items = new ArrayList<>();
    protected final List<GroupDataObserver> observers = new ArrayList<>();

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
        observers.add(observer);
    }

    @Override
    public void detachGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }
}
