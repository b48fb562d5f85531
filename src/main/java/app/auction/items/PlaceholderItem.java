package app.auction.items;

/**
 * An empty subclass; all behavior comes from the section (the detail page's error list).
 */
public final class PlaceholderItem extends Oa.m_2 {
}
