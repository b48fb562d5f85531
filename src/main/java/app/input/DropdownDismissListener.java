/*
 * Records the dismiss time and arms ignoreNextToggle when the dropdown popup closes, so a toggle
 * within 300 ms is skipped, then lets setDropdownShown(false) start the hide fade if the popup was
 * marked shown.
 */
package app.input;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
   public final ExposedDropdownDelegate owner;

   public DropdownDismissListener(ExposedDropdownDelegate owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss() {
      ExposedDropdownDelegate delegate = this.owner;
      delegate.ignoreNextToggle = true;
      delegate.lastDismissTime = System.currentTimeMillis();
      delegate.setDropdownShown(false);
   }
}
