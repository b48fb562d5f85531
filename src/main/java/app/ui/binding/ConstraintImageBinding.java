/*
 * Pairs a ConstraintLayout root with one ImageView, both fixed at construction; p() returns that
 * stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding implements A2.a_2 {
	public final ConstraintLayout rootView;
	@NonNull
	public final ImageView image;

	@Override
	public final View p() {
		return rootView;
	}

	public ConstraintImageBinding(ConstraintLayout rootView, ImageView image) {
		this.rootView = rootView;
		this.image = image;
	}
}
