/*
 * Gives ButtonImageTextBinding its button, image view and text view as final fields, each set once
 * in the constructor from the caller's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.ViewBinding;

public abstract class AbstractButtonImageTextBinding extends ViewBinding {
	@NonNull
	public final Button button;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView textView;

	public AbstractButtonImageTextBinding(Object _bindingComponent, View _root, Button button,
			ImageView imageView, TextView textView) {
		// The base receives 0 as its first argument, and the root and binding component are passed
		// straight on.
		super(0, _root, _bindingComponent);
		this.button = button;
		this.imageView = imageView;
		this.textView = textView;
	}
}
