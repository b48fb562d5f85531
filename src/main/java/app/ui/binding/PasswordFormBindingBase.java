/*
 * Holds the views of the form bound to a RegistrationViewModel: three text inputs with their
 * layouts, a terms checkbox, a submit button, three text views and a password component. Every
 * view except loadingPanel comes from the caller, and the view model is assigned after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import layoutbinding.LayoutBinding;
import registration.RegistrationViewModel;

public abstract class PasswordFormBindingBase extends LayoutBinding {

    public final Button submitButton;
    public final MaterialCheckBox termsCheckBox;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText nameInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout nameLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView errorView;
    public final PasswordInputComponent passwordComponent;
    /** Shown over the form while the registration is sent. */
    public final View loadingPanel;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public RegistrationViewModel viewModel;

    public PasswordFormBindingBase(Object lifecycleOwner, View root, Button submitButton, MaterialCheckBox termsCheckBox, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText nameInput, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout nameLayout, TextView titleView, TextView subtitleView, TextView errorView, PasswordInputComponent passwordComponent) {
       super(10, root, lifecycleOwner);
       this.submitButton = submitButton;
       this.termsCheckBox = termsCheckBox;
       this.emailInput = emailInput;
       this.phoneInput = phoneInput;
       this.nameInput = nameInput;
       this.emailLayout = emailLayout;
       this.phoneLayout = phoneLayout;
       this.nameLayout = nameLayout;
       this.titleView = titleView;
       this.subtitleView = subtitleView;
       this.errorView = errorView;
       // Looked up from root by id rather than passed in, so it is null when the inflated layout
       // has no view with that id.
       this.loadingPanel = root.findViewById(nl.brasario.auctionplatform.R.id.loading_panel);
       this.passwordComponent = passwordComponent;
    }
 }
