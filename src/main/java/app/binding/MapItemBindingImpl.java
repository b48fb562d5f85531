/*
 * Map item binding with no bound variables: n0 only clears dirtyFlags and v0 reports no change.
 * dirtyFlags starts at 0 and the constructor never calls r0, so q0 returns false until r0 sets bit
 * 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.MapView;

public final class MapItemBindingImpl extends MapItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362755, 1);
        sViewsWithIds.put(2131363103, 2);
    }

    public MapItemBindingImpl(Object obj, View view, MapView mapView, ImageView imageView) {
        super(obj, view, mapView, imageView);
    }

    @Override
    public void n0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        return false;
    }
}
