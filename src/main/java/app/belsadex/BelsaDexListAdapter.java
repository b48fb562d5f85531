package app.belsadex;

import adapter.ItemSection;

/**
 * Adds nothing to ItemSection. Its items are supplied by BelsaDexProvider.
 */
public final class BelsaDexListAdapter extends ItemSection {
}
