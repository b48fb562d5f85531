/*
 * Abstract binding holding a switch, two buttons, an image, a circular progress indicator and a
 * status text, each fixed at construction for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.ViewDataBinding;

public abstract class SwitchProgressBinding extends ViewDataBinding {
	public final SwitchCompat toggleSwitch;

	public final Button primaryButton;

	public final Button secondaryButton;

	public final ImageView imageView;

	public final CircularProgressIndicator progressIndicator;

	public final TextView statusView;

	/**
	 * primaryButton and secondaryButton share a type, so only their order in the call decides
	 * which field gets which view.
	 */
	public SwitchProgressBinding(Object component, View root, SwitchCompat toggleSwitch, Button primaryButton, Button secondaryButton, ImageView imageView, CircularProgressIndicator progressIndicator, TextView statusView) {
		super(0, root, component);
		this.toggleSwitch = toggleSwitch;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.imageView = imageView;
		this.progressIndicator = progressIndicator;
		this.statusView = statusView;
	}
}
