/*
 * Abstract holder for a title TextView and a SpinWheelComponent, both fixed at construction and
 * passed to D1.i_2 with a leading 0. SpinWheelItemBinding supplies the n0, q0, r0 and v0
 * overrides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;

public abstract class SpinWheelBinding extends D1.i_2 {

  public static final int unusedIndex;

  public final TextView titleText;

  public final SpinWheelComponent spinWheel;

  static {
    unusedIndex = 0;
  }

  public SpinWheelBinding(final Object bindingComponent, final View view,
      final TextView titleText, final SpinWheelComponent spinWheel) {
    super(0, view, bindingComponent);
    this.titleText = titleText;
    this.spinWheel = spinWheel;
  }
}
