/*
 * Holds the views of a text-entry form and a view model that is assigned after construction.
 * FormTextWatcher reads two of the inputs and writes their text into that view model's LiveData.
 * The field names describe positions, not content: emailInput feeds the postal code and nameInput
 * feeds the street.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.address.ui.AddressViewModel;
import layoutbinding.LayoutBinding;
import session.ui.ComponentHolder;
import toolbar.ToolbarBinder;

public abstract class FormBindingBase extends LayoutBinding {

    public final TextInputEditText emailInput;
    public final TextView emailError;
    public final ToolbarBinder passwordComponent;
    public final TextInputEditText passwordInput;
    public final CircularProgressIndicator progressIndicator;
    public final TextInputEditText confirmInput;
    public final ComponentHolder confirmComponent;
    public final TextInputEditText nameInput;
    public final LinearLayout formContainer;
    public final TextView hintView;
    /**
     * Not final and not set by the constructor; it stays null until assigned, and FormTextWatcher
     * writes nothing while it is null.
     */
    public AddressViewModel viewModel;

    public FormBindingBase(Object lifecycleOwner, View root, TextInputEditText emailInput, TextView emailError, ToolbarBinder passwordComponent, TextInputEditText passwordInput, CircularProgressIndicator progressIndicator, TextInputEditText confirmInput, ComponentHolder confirmComponent, TextInputEditText nameInput, LinearLayout formContainer, TextView hintView) {
       super(11, root, lifecycleOwner);
       this.emailInput = emailInput;
       this.emailError = emailError;
       this.passwordComponent = passwordComponent;
       this.passwordInput = passwordInput;
       this.progressIndicator = progressIndicator;
       this.confirmInput = confirmInput;
       this.confirmComponent = confirmComponent;
       this.nameInput = nameInput;
       this.formContainer = formContainer;
       this.hintView = hintView;
    }
 }
