package base;

import list.Item;

/** Base of the app's list items. */
public abstract class BaseItem extends Item {
}
