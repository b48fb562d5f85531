package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import consent.ConsentViewModel;
import databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
	public final Button confirmButton;

	public final Button cancelButton;

	/**
	 * Not final and null until assigned, unlike the views.
	 */
	public ConsentViewModel viewModel;
	public final TextView messageView;

	/**
	 * Both buttons are Button, so confirm and cancel must be passed in this order.
	 */
	public DialogBinding2(Object component, View root, Button confirmButton, Button cancelButton, TextView messageView) {
		super(1, root, component);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.messageView = messageView;
	}
}
