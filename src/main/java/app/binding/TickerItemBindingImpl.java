/*
 * Ticker item binding with no bound variables: n0 only clears dirtyFlags under the instance lock
 * and v0 reports no change. dirtyFlags starts at 0 and the constructor skips r0, so q0 stays false
 * until r0 sets bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.robinhood.ticker.TickerView;

public final class TickerItemBindingImpl extends TickerItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363236, 1);
        sViewsWithIds.put(2131362262, 2);
    }

    public TickerItemBindingImpl(Object obj, View view, TickerView tickerView) {
        super(obj, view, tickerView);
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
