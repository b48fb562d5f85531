/*
 * Passes an item card's icon, title, subtitle, action button, price and detail views to
 * ItemCardBindingBase without binding any values. The rebind cycle only sets and clears the dirty
 * flag, and onFieldChange returns false for every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemCardBinding extends ItemCardBindingBase {

    /**
     * Maps eight view ids to the indices 1 to 8.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so a new card has no pending
     * bindings until something invalidates it.
     */
    public long dirtyFlags;

    static {
       viewsWithIds.put(2131363413, 1);
       viewsWithIds.put(2131363419, 2);
       viewsWithIds.put(2131362631, 3);
       viewsWithIds.put(2131362833, 4);
       viewsWithIds.put(2131362722, 5);
       viewsWithIds.put(2131362964, 6);
       viewsWithIds.put(2131362966, 7);
       viewsWithIds.put(2131362877, 8);
    }

    public ItemCardBinding(
            Object lifecycleOwner,
            View rootObject,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView,
            Button actionButton,
            TextView priceView,
            TextView detailView
    ) {
       super(lifecycleOwner, rootObject, iconView, titleView, subtitleView, actionButton, priceView, detailView);
    }

    @Override
    public final void executeBindings() {
       synchronized (this){ this.dirtyFlags = 0; }
    }

    @Override
    public final boolean hasPendingBindings() {
       synchronized (this){ if (this.dirtyFlags != 0L) {
          return true;
       }
          return false; }
    }

    @Override
    public final void invalidateAll() {
       synchronized (this){ this.dirtyFlags = 1; }

       this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int changeId, Object source) {
       return false;
    }
 }
