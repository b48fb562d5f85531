/*
 * Abstract binding holding four buttons, an input field and its layout, plus a mutable
 * EmailViewModel reference for subclasses to bind against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.email.EmailViewModel;
import databinding.ViewDataBinding;

public abstract class ButtonFormBinding extends ViewDataBinding {
	public final Button negativeButton;

	public final Button neutralButton;

	public final Button helpButton;

	public final TextInputEditText inputField;

	public final TextInputLayout inputLayout;

	/**
	 * The constructor does not set this field, so it is null until a caller or subclass assigns
	 * it.
	 */
	public EmailViewModel viewModel;
	public final Button positiveButton;

	/**
	 * Views arrive as positive, negative, neutral, help, then field and layout; the four buttons
	 * share one type, so a swapped order still compiles.
	 */
	public ButtonFormBinding(Object component, View root, Button positiveButton, Button negativeButton, Button neutralButton, Button helpButton, TextInputEditText inputField, TextInputLayout inputLayout) {
		super(4, root, component);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.neutralButton = neutralButton;
		this.helpButton = helpButton;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
	}
}
