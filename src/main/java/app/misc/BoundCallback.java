package app.misc;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Popup menu click listener: the clicked item's id is looked up in bound (item ids to values) and
 * the value found is handed to target. kind tells which caller built it; a country picker builds
 * kind 15.
 */
public final class BoundCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object bound;
    public final int kind;
    public final Object target;

    public BoundCallback(Object bound, int kind, Object target) {
        this.bound = bound;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object value = ((Map<?, ?>) this.bound).get(item.getItemId());
        if (value == null) {
            return false;
        }
        ((Function1<Object, Object>) this.target).invoke(value);
        return true;
    }
}
