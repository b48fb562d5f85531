/*
 * Concrete slider binding with no bound variables. The public constructor resolves four view slots
 * once, and the private one hands slots 2, 1 and 3 to the base as the dot indicator, text
 * indicator and RecyclerView. Dirty state is one long under the instance lock: r0 sets bit 1 and
 * n0 only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.host.NestedScrollableHost;
import com.brasario.components.ui.imageslider.imageIndicator.DotImageIndicator;
import com.brasario.components.ui.imageslider.imageIndicator.TextImageIndicator;

public final class ImageSliderBindingImpl extends ImageSliderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The value 3 is the index the private constructor casts to RecyclerView.
        sViewsWithIds.put(2131362727, 3);
    }

    public ImageSliderBindingImpl(View[] views) {
        this(views, D1.i_2.u0(views, 4, sViewsWithIds));
    }

    // The views are mapped once, before the super constructor receives them.
    private ImageSliderBindingImpl(View[] views, Object[] os) {
        super(null, views[0], (DotImageIndicator) os[2], (TextImageIndicator) os[1], (RecyclerView) os[3]);
        // Slot 0, the NestedScrollableHost root, has its tag cleared but gets no field, while slot
        // 3 keeps its tag.
        this.dotIndicator.setTag(null);
        this.textIndicator.setTag(null);
        ((NestedScrollableHost) os[0]).setTag(null);
        B0(views);
        r0();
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
