/*
 * A binding with no views of its own besides the root, whose v0 returns false for every change.
 * Its only state is dirtyFlags, guarded by this: r0 sets it to 1 and then calls x0, n0 clears it
 * and q0 tests it for nonzero.
 */
package app.ui.binding;

import android.view.View;

public final class EmptyBinding extends D1.i_2 {

    public static final int unusedIndex;
    /**
     * This field has no initializer, so it is 0 after construction and q0 returns false until r0
     * runs.
     */
    public long dirtyFlags;

    static {
        unusedIndex = 0;
    }

    @Override
    public final void n0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean q0() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r0() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public EmptyBinding(final int numBindings, final View root, final Object bindingComponent) {
        super(numBindings, root, bindingComponent);
    }

}
