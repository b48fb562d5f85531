/*
 * Holds the main screen's eleven views, from the app bar, toolbars and coordinator layout to the
 * swipe refresh container, two recycler views and three text views, plus a ToolbarBinder for an
 * included section. Everything is handed in through the constructor and kept in final fields.
 * MainActivityBinding passes its own constructor arguments here in the same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

import databinding.ViewBinding;
import toolbar.ToolbarBinder;

public abstract class AbstractMainActivityBinding extends ViewBinding {
	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final ToolbarBinder contentInclude;

	@NonNull
	public final RecyclerView primaryRecyclerView;

	@NonNull
	public final RecyclerView secondaryRecyclerView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView headerTextView;

	@NonNull
	public final TextView footerTextView;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	@NonNull
	public final HammerLogoToolbar logoToolbar;

	public AbstractMainActivityBinding(Object _bindingComponent, View _root,
			AppBarLayout appBar, TextView titleView,
			CoordinatorLayout coordinatorLayout, ToolbarBinder contentInclude,
			RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, Toolbar toolbar,
			TextView headerTextView, TextView footerTextView, SwipeRefreshLayout swipeRefreshLayout,
			HammerLogoToolbar logoToolbar) {
		// The arguments are stored as given with no null checks, so the @NonNull marks depend on
		// what the caller passes. The base gets 0 as its first argument.
		super(0, _root, _bindingComponent);
		this.appBar = appBar;
		this.titleView = titleView;
		this.coordinatorLayout = coordinatorLayout;
		this.contentInclude = contentInclude;
		this.primaryRecyclerView = primaryRecyclerView;
		this.secondaryRecyclerView = secondaryRecyclerView;
		this.toolbar = toolbar;
		this.headerTextView = headerTextView;
		this.footerTextView = footerTextView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.logoToolbar = logoToolbar;
	}
}
