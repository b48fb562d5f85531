/*
 * Forwards the attached EditText's before and after text-change events to whichever delegate the
 * host holds, looking it up on every event so a swapped delegate gets the next event at once.
 */
package app.input;

import text.SimpleTextWatcher;

import android.text.Editable;

public final class DropdownTextWatcher extends SimpleTextWatcher {

   public final EndIconHost layout;

   public DropdownTextWatcher(EndIconHost layout) {
      this.layout = layout;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      PasswordToggleBase delegate = this.layout.getCurrentDelegate();
      delegate.afterEditTextChanged();
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      PasswordToggleBase delegate = this.layout.getCurrentDelegate();
      delegate.beforeEditTextChanged();
   }
}
