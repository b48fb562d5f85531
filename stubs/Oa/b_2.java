package Oa;

import java.util.ArrayList;
import java.util.List;

import sections.AdapterObserver;
import sections.ItemSection;

/**
 * Stand-in for the list library's expandable group (Groupie's ExpandableGroup, not served here)
 * under its shortened name: a header row, always shown, and the groups added after it, shown while
 * the group is expanded (b): a section (its groups, counts and observers) shown that way. toggle flips it.
 */
public class b_2 extends ItemSection {
    public boolean b;
    public final AdapterObserver header;

    public b_2(AdapterObserver header, boolean expanded) {
        this.header = header;
        this.b = expanded;
        header.attachGroupDataObserver(this::notifyChanged);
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

    /** The header, then the added groups while expanded. */
    @Override
    protected List<AdapterObserver> visibleGroups() {
        List<AdapterObserver> visible = new ArrayList<>();
        visible.add(header);
        if (b) {
            visible.addAll(elements);
        }
        return visible;
    }
}
