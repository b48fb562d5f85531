package app.list.model;

import sections.AdapterObserver;

/** The list library's expandable group (Groupie's ExpandableGroup, not served here) under the name the detail pages use: Oa.b_2. */
public class ExpandableItemBuilder extends Oa.b_2 {
    public ExpandableItemBuilder(AdapterObserver header, boolean expanded) {
        super(header, expanded);
    }
}
