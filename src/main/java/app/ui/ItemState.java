/*
 * A plain mutable record of one item's position, selection state, x and y offset, and the item
 * itself.
 */
package app.ui;

public final class ItemState {
    public int position; public boolean selected;
    public float offsetX, offsetY;
    public Object item;
}
