/*
 * Base binding for an old-password input. It holds the input component, its edit text, an optional
 * nested ComponentHolder and the EditPasswordViewModel that subclasses read during rebinds.
 * Concrete subclasses supply the TextInputLayout through getInputLayout.
 */
package app.ui.binding;

import android.view.View;

import app.profile.editpassword.EditPasswordViewModel;
import session.ui.ComponentHolder;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.google.android.material.textfield.TextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

import layoutbinding.LayoutBinding;

public abstract class PasswordInputBinding extends LayoutBinding {
   /**
    * Can be null: PasswordFieldBinding passes null when the view for this holder is absent.
    */
   public final ComponentHolder inputBinding;
   public final TextInputEditText passwordEdit;
   public final PasswordInputComponent passwordInput;
   /**
    * Not final, so it can be set after construction; PasswordFieldBinding reads it at the start of
    * each rebind.
    */
   public EditPasswordViewModel viewModel;

   public PasswordInputBinding(Object bindingComponent, View root, PasswordInputComponent passwordInput, TextInputEditText passwordEdit, ComponentHolder inputBinding) {
      super(2, root, bindingComponent);
      this.passwordInput = passwordInput;
      this.passwordEdit = passwordEdit;
      this.inputBinding = inputBinding;
   }

   /** The old password's input layout, where the form shows its errors. */
   public abstract TextInputLayout getInputLayout();
}
