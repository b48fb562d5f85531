package list;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the list library's section (Groupie, not served here): a group of items in a list,
 * counted and looked up by position.
 */
public class ItemSection {
    protected final List<Item> items = new ArrayList<>();

    public int getItemCount() {
        return items.size();
    }

    public Item getItem(int position) {
        return items.get(position);
    }
}
