/*
 * Concrete CardBinding with no bound expressions: its dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it. The constructor hands the card, text and two image
 * views straight to CardBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding extends CardBinding {
    /**
     * Maps view ids to slot indices; nothing in this class reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, since the constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362672, 1);
        viewsWithIds.put(2131362681, 2);
        viewsWithIds.put(2131362246, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // No fields are observed, so every change report returns false.
        return false;
    }

    public CardItemBinding(Object obj, View view, CardView cardView, TextView textView, ImageView imageView, ImageView imageView2) {
        super(obj, view, cardView, textView, imageView, imageView2);
    }
}
