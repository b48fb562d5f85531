/*
 * Wraps a layout whose root is itself an AddressMapComponent; getRoot returns that same component
 * as the root View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.brasario.components.ui.addressmap.AddressMapComponent;

import viewbinding.RootBinding;

public final class AddressMapBinding implements RootBinding {
	@NonNull
	public final AddressMapComponent rootView;

	public AddressMapBinding(@NonNull AddressMapComponent rootView) {
		this.rootView = rootView;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return rootView;
	}
}
