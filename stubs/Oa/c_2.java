package Oa;

/**
 * Stand-in for the list library's expandable item (Groupie's ExpandableItem, not served here) under
 * its shortened name: the header row of an expandable group, handed that group (a, its
 * setExpandableGroup) when the group is made.
 */
public interface c_2 {
    void a(b_2 group);
}
