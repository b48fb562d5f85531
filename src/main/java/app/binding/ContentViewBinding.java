/*
 * Holds the content item's views, which the constructor passes straight to BaseItemBinding, and
 * tracks one dirty state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ContentViewBinding extends BaseItemBinding {
    /**
     * Maps four view ids to binding indices 1 to 4, filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so after invalidateAll stores 1 this returns
            // true until executeBindings resets it to 0.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361981, 1);
        sparseIntArray.put(2131363430, 2);
        sparseIntArray.put(2131363135, 3);
        sparseIntArray.put(2131362191, 4);
    }

    public ContentViewBinding(Object bindingComponent, View root, View ivForwardPost, View postTitle, TextView contentText, ImageView contentImage) {
        super(bindingComponent, root, ivForwardPost, postTitle, contentText, contentImage);
    }
}
