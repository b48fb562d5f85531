/*
 * Holds the auction detail screen's views and two nested bindings, ToolbarBinder and TimerBinder,
 * as final fields fixed once in the constructor. It also keeps a mutable viewModel slot that
 * AuctionDetailBinding reads when it fills the views. The constructor hands the root view and the
 * opaque first argument to the superclass together with the number 5. It then stores each view
 * argument in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auctiondetail.ui.AuctionDetailViewModel;
import com.brasario.components.notification.NotificationComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.ixvivan.IxviVanComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import toolbar.ToolbarBinder;

public abstract class AuctionDetailBaseBinding extends D1.i_2 {
	@NonNull public final AppBarLayout appBar;
	@NonNull public final ImageButton backButton;
	@NonNull public final CoordinatorLayout coordinator;
	@NonNull public final ShapeableImageView image;
	@NonNull public final AppCompatImageView icon;
	@NonNull public final RecyclerView list;
	@NonNull public final ToolbarBinder includedToolbar;
	@NonNull public final NotificationComponent notification;
	@NonNull public final TimerBinder includedHeader;
	@NonNull public final ImageSliderComponent imageSlider;
	@NonNull public final View divider;
	@NonNull public final IxviVanComponent ixviVan;
	@NonNull public final TextView statusText;
	/**
	 * Not final and not set in this class; AuctionDetailBinding reads it once per n0 pass, and a
	 * null value there leads to null being written to every bound view.
	 */
	public AuctionDetailViewModel viewModel;

	public AuctionDetailBaseBinding(Object object, View root, AppBarLayout appBar, ImageButton backButton,
		CoordinatorLayout coordinator, ShapeableImageView image, AppCompatImageView icon, RecyclerView list, ToolbarBinder includedToolbar,
		NotificationComponent notification, TimerBinder includedHeader, ImageSliderComponent imageSlider, View divider,
		IxviVanComponent ixviVan, TextView statusText) {
		// The 5 equals the number of source indices, 0 to 4, that AuctionDetailBinding.v0 handles.
		super(5, root, object);
		this.appBar = appBar;
		this.backButton = backButton;
		this.coordinator = coordinator;
		this.image = image;
		this.icon = icon;
		this.list = list;
		this.includedToolbar = includedToolbar;
		this.notification = notification;
		this.includedHeader = includedHeader;
		this.imageSlider = imageSlider;
		this.divider = divider;
		this.ixviVan = ixviVan;
		this.statusText = statusText;
	}
}
