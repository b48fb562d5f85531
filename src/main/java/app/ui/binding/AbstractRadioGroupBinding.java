package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import databinding.ViewBinding;

/**
 * Holds one RadioGroup, final and set once in the constructor.
 */
public abstract class AbstractRadioGroupBinding extends ViewBinding {
	@NonNull
	public final RadioGroup radioGroup;

	public AbstractRadioGroupBinding(Object _bindingComponent, View _root,
			RadioGroup radioGroup) {
		super(0, _root, _bindingComponent);
		this.radioGroup = radioGroup;
	}

	/** Checks the first option when the setting is on, the second when it is off. */
	public void setIsEnabled(Boolean isEnabled) {
		radioGroup.check(Boolean.TRUE.equals(isEnabled) ? app.R.id.first_option : app.R.id.second_option);
	}
}
