/*
 * Holds one ZoomageView and binds no data: invalidateAll marks one pending rebind, and
 * executeBindings clears it without touching the view. Unlike the mapped bindings, the constructor
 * receives the view directly and has no id table.
 */
package app.ui.binding;

import android.view.View;

import nl.brasario.auctionplatform.features.imagecarousel.presentation.ZoomageView;

import binding.ViewBinding;

public final class ZoomImageBinding extends ViewBinding {
    public static final int DEFAULT_STATE = 0;
    public final ZoomageView zoomImage;
    /**
     * Starts at 0, so no rebind is pending until invalidateAll is called.
     */
    public long dirtyFlags;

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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // No fields are observed, so every change report returns false.
        return false;
    }

    public ZoomImageBinding(Object obj, View view, ZoomageView zoomageView) {
        super(0, view, obj);
        this.zoomImage = zoomageView;
    }
}
