/*
 * Abstract binding that stores a layout's primary and secondary buttons and its progress bar in
 * final fields for subclasses, after passing the root view and tag object to ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import binding.ViewBinding;

public abstract class ButtonProgressBinding extends ViewBinding {
    public final ProgressBar progressBar;
    public final Button primaryButton;
    public final Button secondaryButton;

    public ButtonProgressBinding(Object obj, View view, Button button, Button button2, ProgressBar progressBar) {
        super(0, view, obj);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.progressBar = progressBar;
    }
}
