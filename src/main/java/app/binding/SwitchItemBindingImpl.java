/*
 * Binds a ConsentData to the switch row. n0 takes and clears dirtyFlags under the instance lock
 * and, when bit 1 or 2 is set, copies enabled, title and detail from the data into the views. r0
 * sets bit 2, but dirtyFlags starts at 0 and the constructor does not call r0, so nothing is
 * pending until r0 runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import consent.ConsentData;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class SwitchItemBindingImpl extends SwitchItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(2131362678, 5);
        sViewsWithIds.put(2131362051, 6);
    }

    public SwitchItemBindingImpl(Object obj, View view, ImageView iconView, SwitchCompat switchView, TextView titleView, TextView subtitleView, TextView detailView) {
        super(obj, view, iconView, switchView, titleView, subtitleView, detailView);
    }

    @Override
    public void n0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConsentData data = this.viewModel;
        Resource title = null;
        Resource detail = null;
        boolean enabled = false;
        // With null data the views still update, to a disabled switch and null texts. iconView and
        // subtitleView are never touched here.
        if ((flags & 3L) != 0 && data != null) {
            detail = data.detail;
            title = data.title;
            enabled = data.enabled;
        }
        if ((flags & 3L) != 0) {
            this.switchView.setEnabled(enabled);
            UiUtils.setTextFrom(this.titleView, title);
            UiUtils.setTextFrom(this.detailView, detail);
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
            this.dirtyFlags = 2L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        return false;
    }
}
