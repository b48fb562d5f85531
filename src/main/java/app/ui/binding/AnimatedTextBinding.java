/*
 * Abstract binding holding one Lottie animation view and three text views, each fixed at
 * construction for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ViewDataBinding;

public abstract class AnimatedTextBinding extends ViewDataBinding {
	public final LottieAnimationView animationView;

	public final TextView titleView;

	/**
	 * Each view is stored exactly as passed, and the root and component go to the base, so the
	 * mapping of view to field depends only on argument order.
	 */
	public AnimatedTextBinding(Object component, View root, LottieAnimationView animationView, TextView titleView, TextView subtitleView, TextView detailView) {
		super(0, root, component);
		this.animationView = animationView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
	}

	public final TextView subtitleView;

	public final TextView detailView;

	public static final int NO_FLAGS = 0;
}
