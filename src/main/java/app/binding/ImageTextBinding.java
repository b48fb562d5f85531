/*
 * Binds an icon and a label inside a LinearLayout root. The constructor takes the three views from
 * mapBindings, and each executeBindings that finds a dirty bit passes null to both UiUtils
 * setters, because the class holds no variable to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.UiUtils;

import binder.ViewMapper;

public final class ImageTextBinding extends ViewMapper {
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 3) != 0) {
            UiUtils.setImageFrom(this.icon, null);
            UiUtils.setTextFrom(this.label, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ImageTextBinding(View view) {
        super(0, view, null);
        // Entries come back by index: 0 is the LinearLayout root, 1 the icon, 2 the label; a view
        // of another type at one of those indices makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(view, 3, null, null);
        this.mDirtyFlags = -1;
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 with 2, and 2 & 3 is nonzero, so the first executeBindings
        // runs both setters.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
