package app.belsadex;

import list.ItemSection;

/**
 * Adds nothing to ItemSection. Its items are supplied by BelsaDexProvider.
 */
public final class BelsaDexListAdapter extends ItemSection {
}
