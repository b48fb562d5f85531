/*
 * Abstract base for the password screen's binding. It holds the title and message texts, the input
 * field with its layout, the cancel, next and clear buttons, and the PasswordViewModel its
 * subclasses bind against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.PasswordViewModel;

/**
 * viewModel is a plain field. Assigning it marks nothing dirty in this class.
 */
public abstract class FragmentPasswordBinding extends D1.i_2 {
   public final Button cancelButton;
   public final Button clearButton;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   public final TextView messageView;
   public final Button nextButton;
   public final TextView titleView;
   public PasswordViewModel viewModel;

   /**
    * The three buttons share one type and so do the two text views, so a swap still compiles. Pass
    * cancel, next, clear, then the input pair, then title before message. The 6 goes to the
    * superclass unchanged.
    */
   public FragmentPasswordBinding(Object bindingComponent, View root, Button cancelButton, Button nextButton, Button clearButton, TextInputEditText inputField, TextInputLayout inputLayout, TextView titleView, TextView messageView) {
      super(6, root, bindingComponent);
      this.cancelButton = cancelButton;
      this.nextButton = nextButton;
      this.clearButton = clearButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.titleView = titleView;
      this.messageView = messageView;
   }
}
