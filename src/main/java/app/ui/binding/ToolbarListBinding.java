/*
 * Abstract holder for a RecyclerView, a HammerLogoToolbar and two TextViews, each set once in the
 * constructor, which passes 0 to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;

public abstract class ToolbarListBinding extends D1.i_2  {
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final HammerLogoToolbar toolbar;
	@NonNull
	public final TextView messageView;
	@NonNull
	public final TextView titleView;
	/**
	 * ListToolbarBinding fills these from its array indices 3, 1, 4 and 2, in this parameter
	 * order.
	 */
	public ToolbarListBinding(Object object, View root,
		TextView titleView, RecyclerView recycler, TextView messageView, HammerLogoToolbar toolbar) {
		super(0, root, object);
		this.titleView = titleView;
		this.recycler = recycler;
		this.messageView = messageView;
		this.toolbar = toolbar;
	}
}
