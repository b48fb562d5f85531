/*
 * Moves the host's text watcher and delegate hooks from the old EditText to the one the
 * TextInputLayout now holds. It returns at once if the field is unchanged. Otherwise it detaches
 * the watcher from the old field, attaches it to the new one, and then tells the current delegate
 * and refreshes it.
 */
package app.input;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttachListener {

   public final EndIconHost layout;

   public EditTextAttachListener(EndIconHost layout) {
      this.layout = layout;
   }

   public final void bindEditText(TextInputLayout textInputLayout) {
      EndIconHost host = this.layout;
      TextView current = host.editText;
      if (current == textInputLayout.getEditText()) {
         return;
      }

      current = host.editText;
      if (current != null) {
         DropdownTextWatcher watcher = host.textWatcher;
         current.removeTextChangedListener(watcher);
         // The focus listener is cleared only if it is the delegate's own, so a listener set by
         // other code stays.
         if (host.editText.getOnFocusChangeListener() == host.getCurrentDelegate().getOnEditTextFocusChangeListener()) {
            host.editText.setOnFocusChangeListener(null);
         }
      }

      EditText editText = textInputLayout.getEditText();
      host.editText = editText;
      if (editText != null) {
         editText.addTextChangedListener(host.textWatcher);
      }

      PasswordToggleBase delegate = host.getCurrentDelegate();
      // Runs even when the new EditText is null; ExposedDropdownDelegate throws for anything that
      // is not an AutoCompleteTextView, null included.
      delegate.onEditTextAttached(host.editText);
      host.refreshDelegate(host.getCurrentDelegate());
   }
}
