/*
 * Pairs a LinearLayout root with one TextView, both fixed at construction; p() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearTextBinding implements A2.a_2 {
	public final LinearLayout rootView;
	@NonNull
	public final TextView textView;

	@Override
	public final View p() {
		return rootView;
	}

	public LinearTextBinding(LinearLayout rootView, TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

}
