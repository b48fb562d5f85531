package list;

/**
 * Stand-in for the list library's section (Groupie, not served here): a group of items in a list.
 * Its users add no members of their own yet.
 */
public class ItemSection {
}
