/*
 * Abstract base for a sheet with close, save and menu buttons, a scroll view and a title view,
 * plus the PhoneNumberExistViewModel it shows. Subclasses must implement setViewModel, which in
 * SheetBindingImpl stores the model and marks a bit dirty so the title is refreshed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import phonenumberexist.ui.PhoneNumberExistViewModel;

public abstract class SheetBinding extends D1.i_2 {
   public final Button closeButton;
   public final ImageButton menuButton;
   public final Button saveButton;
   public final NestedScrollView scrollView;
   public final TextView titleView;
   public PhoneNumberExistViewModel viewModel;

   public SheetBinding(Object bindingComponent, View root, Button closeButton, Button saveButton, ImageButton menuButton, NestedScrollView scrollView, TextView titleView) {
      super(1, root, bindingComponent);
      this.closeButton = closeButton;
      this.saveButton = saveButton;
      this.menuButton = menuButton;
      this.scrollView = scrollView;
      this.titleView = titleView;
   }

   public abstract void setViewModel(PhoneNumberExistViewModel viewModel);
}
