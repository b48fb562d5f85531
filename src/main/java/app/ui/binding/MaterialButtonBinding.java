/*
 * Wraps a layout whose root is a single MaterialButton, which getRoot returns as the root View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import viewbinding.RootBinding;

public final class MaterialButtonBinding implements RootBinding {
	@NonNull
	public final MaterialButton rootView;

	/**
	 * No lookup happens here; the caller passes the button itself.
	 */
	public MaterialButtonBinding(@NonNull MaterialButton rootView) {
		this.rootView = rootView;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return rootView;
	}
}
