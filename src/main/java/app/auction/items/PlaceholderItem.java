package app.auction.items;

import list.ItemSection;

/**
 * An empty subclass; all behavior comes from ItemSection.
 */
public final class PlaceholderItem extends ItemSection {
}
