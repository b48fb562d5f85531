/*
 * Abstract holder for three Buttons and a PasswordInputComponent, all fixed at construction and
 * passed to D1.i_2 with a leading 1. It also holds a ResetPasswordViewModel that callers assign
 * later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;

import resetpassword.ResetPasswordViewModel;

public abstract class PasswordButtonsBinding extends D1.i_2 {

  /**
   * Null until assigned. PasswordFormBinding's n0 reads it on each rebind and passes null onward
   * when it is unset.
   */
  public ResetPasswordViewModel viewModel;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final PasswordInputComponent passwordInput;

  /** The scrolling form, where a failed change shows its message. */
  public View container;

  public PasswordButtonsBinding(Object _bindingComponent, View _root, Button firstButton,
      Button secondButton, Button thirdButton, PasswordInputComponent passwordInput) {
    super(1, _root, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.passwordInput = passwordInput;
  }
}
