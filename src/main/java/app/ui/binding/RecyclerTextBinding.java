/*
 * Holds a ConstraintLayout root with a RecyclerView and a TextView, all fixed at construction; p()
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding implements A2.a_2 {
	public final ConstraintLayout rootView;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final TextView textView;

	@Override
	public final View p() {
		return rootView;
	}

	public RecyclerTextBinding(ConstraintLayout rootView, RecyclerView recycler,
		TextView textView) {
		this.rootView = rootView;
		this.recycler = recycler;
		this.textView = textView;
	}
}
