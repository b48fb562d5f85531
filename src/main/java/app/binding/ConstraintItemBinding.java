/*
 * Holds typed references to the nine views of a static item layout, with no bound variables. The
 * constructor resolves the views into slots, casts each slot to its widget type, clears their tags
 * and then calls r0. The dirty state is one long guarded by the instance lock: r0 sets bit 1, n0
 * clears it without touching any view, and q0 reports whether anything is pending.
 */
package app.binding;

import android.view.View;

public final class ConstraintItemBinding extends D1.i_2 {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView actionView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public long dirtyFlags = -1;

    public ConstraintItemBinding(View[] views) {
        super(0, views[0], null);
        // Nine slots come back. Each cast below assumes the layout puts that widget type at that
        // index, and a mismatch fails with ClassCastException at construction.
        Object[] os = D1.i_2.u0(views, 9, null);
        android.widget.ImageView icon = (android.widget.ImageView) os[2];
        android.widget.TextView title = (android.widget.TextView) os[7];
        android.widget.TextView subtitle = (android.widget.TextView) os[4];
        android.widget.TextView label = (android.widget.TextView) os[0];
        android.widget.TextView value = (android.widget.TextView) os[1];
        androidx.constraintlayout.widget.Barrier barrierView = (androidx.constraintlayout.widget.Barrier) os[3];
        android.widget.TextView action = (android.widget.TextView) os[8];
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.labelView = label;
        this.valueView = value;
        this.barrier = barrierView;
        this.actionView = action;
        // Tags are cleared on all nine slots, including slots 5 and 6, which get no field.
        this.iconView.setTag(null);
        ((View) os[5]).setTag(null);
        ((View) os[6]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.barrier.setTag(null);
        this.actionView.setTag(null);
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
