/*
 * Wraps one Button and has no sources: v0 always returns false, r0 sets dirtyFlags to 1, and n0
 * only clears it. As a result, q0 is true from an r0 call until the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public final class SingleButtonBinding extends D1.i_2
 {
	public static final int sIncludes;
	@NonNull
	public final Button button;

	static {
		sIncludes = 0;
	}

	@Override
	public final void n0() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/**
	 * Defaults to 0, and the constructor does not call r0, so q0 stays false until r0 runs.
	 */
	public long dirtyFlags;

	@Override
	public final boolean q0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void r0() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		x0();
	}

	@Override
	public final boolean v0(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public SingleButtonBinding(Object bindingComponent, View root
		, Button button) {
		super(0, root, bindingComponent);
		this.button = button;
	}
}
