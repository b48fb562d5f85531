/*
 * Holds the views of a form: three text inputs with their three input layouts, two constraint
 * groups, an icon, two labels and an action button, together with the PhoneViewModel they show.
 * Subclasses must implement setViewModel, but getViewModel only reads the mViewModel field back. A
 * subclass's setter therefore has to store the model in that field for the getter to return it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import completeprofile.PhoneViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ViewBinding;

public abstract class AbstractFormWithGroupsBinding extends ViewBinding {
	@NonNull
	public final Button actionButton;

	@NonNull
	public final TextInputEditText firstInput;

	@NonNull
	public final TextInputEditText secondInput;

	@NonNull
	public final Group firstGroup;

	@NonNull
	public final Group secondGroup;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextInputEditText thirdInput;

	@NonNull
	public final TextInputLayout firstInputLayout;

	@NonNull
	public final TextInputLayout secondInputLayout;

	@NonNull
	public final TextInputLayout thirdInputLayout;

	@NonNull
	public final TextView firstLabel;

	@NonNull
	public final TextView secondLabel;

	/**
	 * Starts null. Being public and non-final, it can also be assigned directly without going
	 * through setViewModel.
	 */
	public PhoneViewModel mViewModel;

	public abstract void setViewModel(PhoneViewModel viewModel);

	public final PhoneViewModel getViewModel() {
		return mViewModel;
	}

	public AbstractFormWithGroupsBinding(Object _bindingComponent, View _root,
			Button actionButton, TextInputEditText firstInput,
			TextInputEditText secondInput, Group firstGroup, Group secondGroup, ImageView iconImage,
			TextInputEditText thirdInput, TextInputLayout firstInputLayout,
			TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
			TextView firstLabel, TextView secondLabel) {
		// Passes 8 as the first base argument, where the other bindings in this package pass 0 or
		// 3.
		super(8, _root, _bindingComponent);
		this.actionButton = actionButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.firstGroup = firstGroup;
		this.secondGroup = secondGroup;
		this.iconImage = iconImage;
		this.thirdInput = thirdInput;
		this.firstInputLayout = firstInputLayout;
		this.secondInputLayout = secondInputLayout;
		this.thirdInputLayout = thirdInputLayout;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}
}
