/*
 * Holds a sheet's button, text input, input layout, icon and label. It also holds the
 * ChangePhoneNumberViewModel that SheetChangePhoneNumberBinding reads on each rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import phonechange.ChangePhoneNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ViewBinding;

public abstract class AbstractTextInputBinding extends ViewBinding {
	@NonNull
	public final Button button;

	@NonNull
	public final TextInputEditText inputField;

	@NonNull
	public final TextInputLayout inputLayout;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView labelView;

	/**
	 * Read once per executeBindings pass, which takes the inputText, buttonEnabled and error
	 * LiveData from it. When it is null, the text and error written to the views are null.
	 */
	public ChangePhoneNumberViewModel viewModel;

	public AbstractTextInputBinding(Object _bindingComponent, View _root,
			Button button, TextInputEditText inputField, TextInputLayout inputLayout,
			ImageView iconView, TextView labelView) {
		// The 3 matches the three LiveData slots, 0 to 2, that SheetChangePhoneNumberBinding registers.
		super(3, _root, _bindingComponent);
		this.button = button;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
		this.iconView = iconView;
		this.labelView = labelView;
	}
}
