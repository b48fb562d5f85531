/*
 * Holds a form's email and password inputs, a confirm TextInputLayout, two ComponentHolder
 * wrappers and an error TextView as final fields. It also keeps a mutable RegistrationViewModel
 * slot and passes the number 4 to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import contactinfo.RegistrationViewModel;
import session.ui.ComponentHolder;

public abstract class TextInputFormBinding extends D1.i_2  {
	@NonNull
	public final TextInputEditText emailInput;
	@NonNull
	public final TextInputLayout confirmLayout;
	@NonNull
	public final TextInputEditText passwordInput;
	@NonNull
	public final ComponentHolder passwordLayout;
	@NonNull
	public final ComponentHolder confirmHolder;
	@NonNull
	public final TextView errorText;
	public RegistrationViewModel viewModel;
	/**
	 * Parameter order (emailInput, passwordInput, confirmLayout, passwordLayout, confirmHolder,
	 * errorText) differs from the field order, and swapping the two TextInputEditText or the two
	 * ComponentHolder arguments still compiles.
	 */
	public TextInputFormBinding(Object object, View root, 
		TextInputEditText emailInput, TextInputEditText passwordInput, TextInputLayout confirmLayout, ComponentHolder passwordLayout, ComponentHolder confirmHolder,
		TextView errorText) {
		super(4, root, object);
		this.emailInput = emailInput;
		this.confirmLayout = confirmLayout;
		this.passwordInput = passwordInput;
		this.passwordLayout = passwordLayout;
		this.confirmHolder = confirmHolder;
		this.errorText = errorText;
	}
}
