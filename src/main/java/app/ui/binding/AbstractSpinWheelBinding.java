package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;

import databinding.ViewBinding;

/**
 * Holds the spin wheel screen's image button, button and wheel component. FragmentHowItWorksBinding
 * supplies them from slots 1, 15 and 20 of its mapped views.
 */
public abstract class AbstractSpinWheelBinding extends ViewBinding {
	@NonNull
	public final ImageButton imageButton;

	@NonNull
	public final Button button;

	@NonNull
	public final SpinWheelComponent spinWheel;

	public AbstractSpinWheelBinding(Object _bindingComponent, View _root,
			ImageButton imageButton, Button button, SpinWheelComponent spinWheel) {
		super(0, _root, _bindingComponent);
		this.imageButton = imageButton;
		this.button = button;
		this.spinWheel = spinWheel;
	}
}
