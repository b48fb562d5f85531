/*
 * getRoot hands back the exact ConstraintLayout passed to the constructor, typed as View as
 * RootBinding requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewroot.RootBinding;

/** Holder wrapping the ConstraintLayout root for view binding. */
public final class BindingRootHolder implements RootBinding {

	public final ConstraintLayout root;

	public BindingRootHolder(ConstraintLayout root) {
		this.root = root;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
