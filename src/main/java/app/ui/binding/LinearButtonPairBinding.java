/*
 * Wraps a LinearLayoutCompat root with two buttons. All three views come in through the
 * constructor, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import viewbinding.RootBinding;

public final class LinearButtonPairBinding implements RootBinding {
	@NonNull
	public final LinearLayoutCompat rootView;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final Button secondButton;

	/**
	 * Nothing is looked up here, so the caller supplies both buttons already found.
	 */
	public LinearButtonPairBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button firstButton,
			@NonNull Button secondButton) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return rootView;
	}
}
