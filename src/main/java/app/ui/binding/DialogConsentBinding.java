package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import consent.ConsentViewModel;
import databinding.ViewDataBinding;

public abstract class DialogConsentBinding extends ViewDataBinding {
	public final Button confirmButton;

	public final Button btnSettings;

	/**
	 * Not final and null until assigned, unlike the views.
	 */
	public ConsentViewModel ui;
	public final TextView messageView;

	/**
	 * Both buttons are Button, so confirm and settings must be passed in this order.
	 */
	public DialogConsentBinding(Object component, View root, Button confirmButton, Button btnSettings, TextView messageView) {
		super(1, root, component);
		this.confirmButton = confirmButton;
		this.btnSettings = btnSettings;
		this.messageView = messageView;
	}
}
