/*
 * Abstract binding holding an action button, a close button, a list, a linear progress bar and a
 * title, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import databinding.ViewDataBinding;

public abstract class ListProgressBinding extends ViewDataBinding {
	public final Button actionButton;

	public final ImageButton closeButton;

	public final RecyclerView itemsList;

	public final LinearProgressIndicator progressBar;

	public final TextView titleView;

	/**
	 * The two buttons have different types, so a swap fails to compile; the order must still match
	 * what subclasses pass.
	 */
	public ListProgressBinding(Object component, View root, Button actionButton, ImageButton closeButton, RecyclerView itemsList, LinearProgressIndicator progressBar, TextView titleView) {
		super(0, root, component);
		this.actionButton = actionButton;
		this.closeButton = closeButton;
		this.itemsList = itemsList;
		this.progressBar = progressBar;
		this.titleView = titleView;
	}
}
