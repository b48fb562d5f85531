package sections;

import list.Item;

/**
 * Stand-in for the list library's group (Groupie, not served here): an item is a group of one, a
 * section a group of its items. The list asks it for its rows by position and attaches the
 * observer that it tells of changes.
 */
public interface AdapterObserver {
    int getItemCount();

    Item getItem(int position);

    /** The row's position in this group, or -1 when the group doesn't hold it. */
    int getItemPosition(Item item);

    void attachGroupDataObserver(GroupDataObserver observer);

    void detachGroupDataObserver(GroupDataObserver observer);
}
