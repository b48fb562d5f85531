/*
 * Abstract base for a spin-wheel dialog's binding. The constructor hands the root and the binding
 * component to the superclass and keeps the close button, the wheel, the spin button and the
 * progress bar for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;

/**
 * Has no variables. The four views are fixed at construction.
 */
public abstract class DialogSpinWheelBinding extends D1.i_2 {
   public final Button closeButton;
   public final ProgressBar progressBar;
   public final ImageButton spinButton;
   public final SpinWheelComponent spinWheel;

   /**
    * The parameter order (close, wheel, spin, progress) is not the field order, so subclasses must
    * pass views in this order.
    */
   public DialogSpinWheelBinding(Object bindingComponent, View root, Button closeButton, SpinWheelComponent spinWheel, ImageButton spinButton, ProgressBar progressBar) {
      super(0, root, bindingComponent);
      this.closeButton = closeButton;
      this.spinWheel = spinWheel;
      this.spinButton = spinButton;
      this.progressBar = progressBar;
   }
}
