/*
 * Abstract binding for a three-label toggle inside a MotionLayout. The view model is assigned from
 * outside and read by ThreeWayToggleBinding when it handles clicks and rebinds, and bind builds
 * that subclass for a root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.toggle.ThreeWayToggleViewModel;

public abstract class BaseToggleBinding extends D1.i_2 {
    public final TextView firstLabel;
    public final MotionLayout motionLayout;
    public final TextView secondLabel;
      /**
       * While this is null, clicks in ThreeWayToggleBinding change nothing and its rebind treats
       * every label and selection as absent.
       */
      public ThreeWayToggleViewModel viewModel;
    public final TextView thirdLabel;

      public BaseToggleBinding(Object bindingComponent, View root, TextView firstLabel, TextView secondLabel, MotionLayout motionLayout, TextView thirdLabel) {
      // The 4 matches the local field ids 0 to 3 that ThreeWayToggleBinding hands to C0 and
      // handles in v0.
      super(4, root, bindingComponent);
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.motionLayout = motionLayout;
      this.thirdLabel = thirdLabel;
   }

   /** The binding of the three-way toggle's layout, as its generated binder makes it. */
   public static BaseToggleBinding bind(View view) {
      return new ThreeWayToggleBinding(view);
   }
}
